/*
 * Adds a single listener to the stamp views, with notify methods that pass pack, stamp, toggle and
 * reset events on to it.
 */
package app.stamp;

import android.content.Context;
import android.util.AttributeSet;

public abstract class EventView extends BaseView {
	public interface Listener {
		void onReset();

		void onToggle(boolean add);

		void onPackChanged(String packId);

		void onPackSelected(String packId);

		void onStampSelected(long stampId);
	}

	protected Listener listener = null;

	public EventView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	protected boolean notifyReset() {
		// With no listener set the event is dropped; each notify method returns true either way.
		if (listener == null) return true;
		listener.onReset();
		return true;
	}

	protected boolean notifyToggle(boolean add) {
		if (listener == null) return true;
		listener.onToggle(add);
		return true;
	}

	protected boolean notifyPackChanged(String packId) {
		if (listener == null) return true;
		listener.onPackChanged(packId);
		return true;
	}

	protected boolean notifyPack(String packId) {
		if (listener == null) return true;
		listener.onPackSelected(packId);
		return true;
	}

	protected boolean notifyStamp(long stampId) {
		if (listener == null) return true;
		listener.onStampSelected(stampId);
		return true;
	}

	public boolean setListener(Listener listener) {
		// Replaces any earlier listener; passing null stops all notifications.
		this.listener = listener;
		return true;
	}
}
