/*
 * Manages the mention-candidate list. showMention loads candidates for a uid into mentionView,
 * skipping the reload when the uid matches mentionUid. hideMention hides the container, clears the
 * items and resets mentionUid, and onCreate starts the screen in that hidden state.
 */
package net.selnedor.app.garrevio;

import android.os.Bundle;
import android.view.View;

import app.util.Logger2;
import app.util.StringEquality;

/**
 * 掲示板投稿用のメンション候補の表示を提供する抽象クラスです
 */
public abstract class PostMentionBase extends PostReplyBase {
    /**
     * 現在選択されている掲示板投稿者のユーザーID
     */
    protected String mentionUid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super runs first so createParams is ready, because setMentionEnabled depends on hasReply.
        super.onCreate(savedInstanceState);
        // メンション候補を非表示にします
        hideMention();
        // 返信時はメッセージ部分からメンションを受け付けなくします
        messageView.setMentionEnabled(!hasReply());
    }
    /**
     * メンション候補を表示します
     * @param uid   ユーザーID
     * @return  成功した場合true
     */
    protected boolean showMention(String uid)
    {
        // Logs every request, including ones skipped as repeats below.
        Logger2.log(this, "showMention", "uid is %s'.", uid);
        // An equal uid returns early without calling setPath. For example, two calls with "a" load
        // the path once, unless hideMention runs between them.
        if(StringEquality.equalsNonNull(uid, mentionUid))
        {
            return true;
        }
        // mentionUid is updated before setPath, so it always names the path last requested.
        mentionUid = uid;
        mentionView.setPath(uid);
        return true;
    }
    /**
     * メンションの領域を表示します
     * @return  成功した場合1
     */
    protected boolean showMentionBox()
    {
        // Only changes visibility; unlike showMention it leaves the path and items as they are.
        setVisibilityByName("post_mention_container", View.VISIBLE);
        mentionView.setVisibility(View.VISIBLE);
        return true;
    }
    /**
     * メンションの領域を非表示にします
     * @return  成功した場合1
     */
    protected boolean hideMention()
    {
        setVisibilityByName("post_mention_container", View.GONE);
        // Items are cleared and mentionUid reset together, so a later showMention with the same
        // uid fills the list again.
        mentionView.clearItems();
        mentionUid = null;
        return true;
    }
}
