/*
 * Part of the API server stand-in (ApiServer): friend.php, as app.net.api.FriendApi calls it (the
 * friend screen, the call panel): the user "friend" as one map, "friend" and the profile fields
 * it has (name, gender, age, pref, uid, intro, icon...), "call" 1 when its answer switch
 * (profile.php's "answer") takes calls, else 0, or a refusal for an unknown user.
 * A group's id, asked by one of its members (the group screen), answers "friend" and the group's
 * "name".
 */
package apiserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class FriendEndpoint implements Endpoint {
    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            ApiData.User user = call.data.user(call.param("friend"));
            TalkData talk = call.data.feature(TalkData.class);
            if (user == null && talk.isMember(call.param("friend"), call.user.uuid)) {
                return Reply.ok(talk.friendRow(call.data, 1, call.param("friend")));
            }
            if (user == null) {
                return Reply.refused("This user does not exist.", 0);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("friend", user.uuid);
            data.putAll(user.profile);
            data.put("call", "1".equals(user.profile.get("answer")) ? 1 : 0);
            return Reply.ok(data);
        }
    }
}
