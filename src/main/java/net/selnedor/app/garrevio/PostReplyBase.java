/*
 * Shows or hides the reply-target banner depending on whether the screen's parameters carry a bid.
 * hasReply rebuilds the params with createParams on each call. PostMentionBase also uses hasReply
 * to turn off mention input on replies.
 */
package net.selnedor.app.garrevio;

import android.os.Bundle;
import android.view.View;

import app.base.BidBundle;
import app.util.EmptyUtils;
import app.util.StringFormatUtil;

/**
 * 返信先の表示をサポートする抽象クラスです
 */
public abstract class PostReplyBase extends PostResultBase {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first so that the "post_reply_container" view exists before its visibility is set.
        super.onCreate(savedInstanceState);
        // 返信先が指定されているかどうかで返信先の表示を切り替えます
        if(hasReply()) {
            showReply();
        } else {
            hideReply();
        }
    }

    /**
     * 返信先が指定されているかどうかを調べます
     * @return  返信先が指定されている場合1
     */
    protected boolean hasReply() {
        // The empty check comes first, so hasBid is called only on a non-empty map.
        BidBundle params = createParams();
        return !EmptyUtils.isEmptyMap(params) && params.hasBid();
    }

    /**
     * 返信先の表示領域を非表示にします
     * @return  成功した場合1
     */
    protected boolean hideReply()
    {
        setVisibilityByName("post_reply_container", View.GONE);
        return true;
    }
    /**
     * 返信先の表示領域を表示します
     * @return  成功した場合1
     */
    protected boolean showReply()
    {
        setVisibilityByName("post_reply_container", View.VISIBLE);
        // This is reached only when hasReply is true, so createParams is non-empty here.
        String name = createParams().getString("name");
        // Formats the "post_reply" resource with the target's name and writes it into the view of
        // the same name.
        String text = StringFormatUtil.formatString("post_reply", name);
        setTextByName("post_reply", text);
        return true;
    }
}
