/*
 * Builds Android intents: explicit ones aimed at a class through the shared app context, with
 * string extras copied from a ParamMap, plus VIEW intents for a URI or a market details page.
 */
package app.util;

import android.content.Intent;
import android.net.Uri;

import java.util.Set;

public abstract class IntentFactory {
    // create intent
	public static Intent createIntent(Class ToClass) {
		return createIntentWithParams(ToClass, null);
	}
	
	public static Intent createIntentWithParams(Class toClass, ParamMap params) {
		if (AppContextHolder.isInitialized() == false) {
			Logger2.warn(ActivityLauncher.class, "get", "context is null.");
			return null;
		}

		// An explicit intent needs the context, which is why null is returned when the holder is
		// not initialized.
		Intent intent = new Intent(AppContextHolder.getContext(), toClass);
		if (params == null) {
			return intent;
		}

		return putExtras(intent, params);
	}
	
    public static Intent viewUriIntent(String uri) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
	}
	
	// android market
	public static Intent marketIntent(String packageName) {
		String url = "market://details?id=%s";
		String uri = String.format(url, packageName);
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));

		return intent;
	}
	
	// put params to intent
	public static Intent putExtras(Intent intent, ParamMap params) {
		if (EmptyUtils.isEmptyMap(params)) {
			return intent;
		}

		for (String key : (Set<String>) params.keySet()) {
			// Every value is cast to String, so each extra is put as a string extra.
			intent.putExtra(key, (String) params.get(key));
		}

		return intent;
	}
}
