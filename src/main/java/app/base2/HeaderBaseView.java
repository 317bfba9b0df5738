/*
 * Switches the main header between five named sections; each public show method delegates to
 * showHeader with its section's name.
 */
package app.base2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.base.ViewHelperActivity;

/**
 * メインヘッダーView基本処理
 * 
 * Each show method makes its tab's header visible and hides the other four.
 */
public abstract class HeaderBaseView extends ViewHelperActivity {

    /**
     * Every name here is visited on each switch, so a header added to the layout must also be
     * listed here to be hidden.
     */
    protected static final String[] HEADER_NAMES = { "bbs_header", "member_header", "mall_header", "talk_header", "profile_header" };

    public HeaderBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A name not in the list hides all five headers, and the result is always true.
     */
    protected boolean showHeader(String name) {
        for (String headerName : HEADER_NAMES) {
            setVisibilityByName(headerName, headerName.equals(name) ? View.VISIBLE : View.GONE);
        }
        return true;
    }

    public boolean showBbsHeader() {
        return showHeader("bbs_header");
    }

    public boolean showMemberHeader() {
        return showHeader("member_header");
    }

    public boolean showMallHeader() {
        return showHeader("mall_header");
    }

    public boolean showTalkHeader() {
        return showHeader("talk_header");
    }

    public boolean showProfileHeader() {
        return showHeader("profile_header");
    }
}
