package app.base2;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import app.util.Base64Utils;
import app.util.Logger2;
import app.util.RegexUtils;
import app.util.StringFormatter;

import net.selnedor.app.main.MainWebView;

public abstract class AnswerWebView extends MainWebView {

    public AnswerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected boolean parseAnswer(String url) {
        ArrayList<String> matcher = new ArrayList<>();
        if (!RegexUtils.matchRegexGroups("^app://answer/(.*)$", url, matcher)) {
            notifyAnswer(false, null);
            return false;
        }
        String answer = matcher.get(1);
        Logger2.debug(this, "recvAnswer", "sdp is \'%s\'.", answer);
        // 成功
        notifyAnswer(true, answer);
        return true;
    }

    protected boolean sendAnswer(final String sdp) {
        // Base64 output has no quote characters, so the SDP cannot break out of the single-quoted
        // JavaScript argument.
        loadUrl(StringFormatter.format("javascript:doAnswer('%s');", Base64Utils.encode(sdp.getBytes())));
        return true;
    }

    public boolean answer(String sdp) {
        return sendAnswer(sdp);
    }

}
