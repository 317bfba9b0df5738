/*
 * Loads pack lists and a pack's stamps through PackApi and rebuilds the panels from the results.
 */
package app.stamp;

import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.PackApi;
import app.util.EmptyUtils;
import app.util.Logger2;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 贴图加载器
 */
public abstract class StampLoader extends PackPanel {
	public StampLoader(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean loadStamps() {
		// Set before the request so item clicks are ignored until the callback clears it, which it
		// does on both exits.
		loading = true;
		PackApi.listPacks(new CallbackHelper.ResultCallback() {
			@Override
			public void onData(ParamMap data) {

			}

			@Override
			public void onResult(boolean success, ParamMap retval) {
				if (EmptyUtils.isEmptyMap(retval)) {
					loading = false;
					return;
				}

				// Each value of the result map becomes one pack item, and the listener is reset
				// after the list is rebuilt.
				replacePacks(retval.toArrayValues());

				notifyReset();

				loading = false;
			}
		});
		return true;
	}

	public boolean loadPack(final String packId) {
		Logger2.log(this, "loadStamp", "load stamp, pack is '%s'.", packId);
		loading = true;
		PackApi.addPack(packId, new CallbackHelper.ResultCallback() {
			@Override
			public void onData(ParamMap data) {

			}

			@Override
			public void onResult(boolean success, ParamMap retval) {
				if (EmptyUtils.isEmptyMap(retval)) {
					loading = false;
					return;
				}

				// The pack's stamps replace the current grid, and then the listener learns which
				// pack changed.
				replaceStamps(retval.toArrayValues());

				notifyPackChanged(packId);

				loading = false;
			}
		});
		return true;
	}
}
