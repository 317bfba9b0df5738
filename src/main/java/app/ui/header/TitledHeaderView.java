/*
 * Inflates the "bbs_header" layout and sets its title and mode images from the stored bbs mode.
 */
package app.ui.header;

import app.base.BbsModeSettings;
import app.base.ViewHelperActivity;

import android.content.Context;
import android.util.AttributeSet;

import app.util.ViewInflater;

abstract public class TitledHeaderView extends ViewHelperActivity {

    // Modes: 0 timeline, 2 topic, 11 node
    public boolean refreshHeaderIcons()
    {
        // The mode is read again for each comparison; a value other than 0, 2 or 11 leaves both
        // images as they were, and true is returned regardless.
        if (BbsModeSettings.getBbsMode() == 0) {
            setImageByName("header_title", "ic_title_timeline");
            setImageByName("header_mode", "ic_header_timeline");
        } else if (BbsModeSettings.getBbsMode() == 2) {
            setImageByName("header_title", "ic_title_topic");
            setImageByName("header_mode", "ic_header_topic");
        } else if (BbsModeSettings.getBbsMode() == 11) {
            setImageByName("header_title", "ic_title_node");
            setImageByName("header_mode", "ic_header_node");
        }
        return true;
    }

    public TitledHeaderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        ViewInflater.inflateByNameInto("bbs_header", this);
    }
}
