/*
 * Plays the popup sound when a result with code 1 carries entries needing attention:
 * playIfDirection looks for direction 2, playIfNotFriend for a friend different from the session
 * user.
 */
package app.base;

import app.util.EmptyUtils;
import app.util.StringEquality;

@SuppressWarnings("unused")
public abstract class SoundPage extends ParamMatchActivity {
    // 播放弹窗音
    protected boolean playPopupSound() {
        String this_path = "popup_01.mp3";
        // The popup sound path goes to playAssetSoundIfPushPlay, and its result is returned
        // unchanged.
        return CacheManager.playAssetSoundIfPushPlay(this_path);
    }

    // 若方向匹配则播放声音
    protected boolean checkDirectionAndPlay(int n_code, ParamMap just_params) {
        return playIfDirection(n_code, just_params);
    }

    // 存在方向为 2 的消息时播放声音
    protected boolean playIfDirection(int n_code, ParamMap just_params) {
        // Any code other than 1, or an empty map, returns true without sound.
        if (n_code != 1) { return true; }
        if (EmptyUtils.isEmptyMap(just_params)) { return true; }

        for (ParamMap each_params : just_params.toArrayValues()) {
            int n_direction = each_params.getInt("direction");
            // The first match plays once and leaves the loop, so several matches still give one
            // sound.
            if (n_direction == 2) {
                // 播放弹窗音
                return playPopupSound();
            }
        }

        return true;
    }

    // 存在非当前用户的消息时播放声音
    protected boolean playIfNotFriend(int n_code, ParamMap just_params) {
        if (n_code != 1) { return true; }
        if (EmptyUtils.isEmptyMap(just_params)) { return true; }

        for (ParamMap each_params : just_params.toArrayValues()) {
            String s_uuid_1 = each_params.getString("friend");
            // The session UUID is read again per entry; the first entry whose friend fails
            // StringEquality.equalsNonNull against it triggers the sound.
            String s_uuid_2 = SessionManager.getUuid();
            if (!StringEquality.equalsNonNull(s_uuid_1, s_uuid_2)) {
                return playPopupSound();
            }
        }

        return true;
    }
}
