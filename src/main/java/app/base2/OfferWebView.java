package app.base2;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import app.util.Base64Utils;
import app.util.Logger2;
import app.util.RegexUtils;
import app.util.StringFormatter;

public abstract class OfferWebView extends AnswerWebView {

    public OfferWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean handleOffer(String sdp) {
        return sendOffer(sdp);
    }

    protected boolean parseOffer(String url) {
        ArrayList<String> groups = new ArrayList<String>();
        if (!RegexUtils.matchRegexGroups("^app://offer/(.*)$", url, groups)) {
            notifyOfferResult(false, null);
            return false;
        }
        String sdp = groups.get(1);
        Logger2.logFormat(this, "recvOffer", "sdp is '%s'.", sdp);
        notifyOfferResult(true, sdp);
        return true;
    }


    protected boolean sendOffer(String sdp) {
        // Base64 keeps the SDP's quotes and line breaks out of the single-quoted JavaScript
        // literal.
        String base64 = Base64Utils.encode(sdp.getBytes());
        String url = StringFormatter.format("javascript:doOffer('%s');", base64);
        loadUrl(url);
        return true;
    }

}
