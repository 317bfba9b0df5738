package app.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.base.BbsModeSettings;
import app.base.ViewHelperActivity;
import app.util.ViewInflater;

/**
 * Header of the member tab, inflated from "member_header". Its mode button cycles the member mode
 * and tells the listener, which shows that mode's pane.
 */
public abstract class HeaderLinearLayout extends ViewHelperActivity {

	public interface ModeListener {
		void onMemberModeChange();
	}

	protected ModeListener listener = null;

	// Modes: 1 member list, 2 picture list, 3 map
	private static final String[] MODE_NAMES = { "peta", "pic", "location" };

	public HeaderLinearLayout(Context context, AttributeSet attribute) {
		super(context, attribute);
		ViewInflater.inflateByNameInto("member_header", this);
		refreshHeaderIcons();

		setOnClick("header_mode", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cycle member list (1) -> picture list (2) -> map (3) -> member list
				BbsModeSettings.setMemberMode(BbsModeSettings.getMemberMode() % 3 + 1);
				refreshHeaderIcons();
				if (listener != null) {
					listener.onMemberModeChange();
				}
			}
		});
	}

	public boolean setModeListener(ModeListener l) {
		this.listener = l;
		return true;
	}

	public boolean refreshHeaderIcons() {
		setImageByName("header_title", "ic_title_" + MODE_NAMES[BbsModeSettings.getMemberMode() - 1]);
		return setImageByName("header_mode", "ic_header_" + MODE_NAMES[BbsModeSettings.getMemberMode() - 1]);
	}
}
