/*
 * Wires the header's search and mode buttons. A search tap goes to the SearchListener. The mode
 * button steps the stored bbs mode and keeps the new mode only if switching is allowed.
 */
package app.ui.header;

import app.base.BbsModeSettings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

abstract public class HeaderView extends SearchHeaderView {
    public HeaderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setOnClick("header_search", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeaderView.this.openSearch();
            }
        });

        setOnClick("header_mode", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored mode other than 0, 2 or 11 matches no branch below and stays as it is.
                int previousMode = BbsModeSettings.getBbsMode();

                // Cycle timeline (0) -> topic (2) -> node (11) -> timeline
                if (previousMode == 0) {
                    BbsModeSettings.setBbsMode(2);
                } else if (previousMode == 2) {
                    BbsModeSettings.setBbsMode(11);
                } else if (previousMode == 11) {
                    BbsModeSettings.setBbsMode(0);
                }

                // The mode is written before this check, so the listener sees it; for example, 2
                // becomes 11, and if switching is refused it is set back to 2 before the icons are
                // redrawn.
                if (HeaderView.this.canSwitchMode()) {
                    HeaderView.this.refreshHeaderIcons();
                } else {
                    BbsModeSettings.setBbsMode(previousMode);
                    HeaderView.this.refreshHeaderIcons();
                }
            }
        });
    }
}
