package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public abstract class DisplayUtil extends ContextInitializer {
	/**
	 *Get the screen pixel density scale.
	 *
	 * @return
	 */
	public static float getDensity() {
		// 1.0 is the baseline density, at which px and dp are equal.
		if (!AppContextHolder.isInitialized()) {
			Logger2.warn(DisplayUtil.class, "getDensity", "failed to get context.");
			return 1.0f;
		}
		return AppContextHolder.getContext().getResources().getDisplayMetrics().density;
	}

	/**
	 * get screen height
	 *
	 * @return
	 */
	public static int getDisplayHeight() {
		WindowManager manager = SystemServices.getWindowManager();
		if (manager == null) {
			Logger2.warn(DisplayUtil.class, "getDisplayHeight", "failed to get window manager.");
			// -1 marks a missing window manager, because no real screen size is negative.
			return -1;
		}
		return manager.getDefaultDisplay().getHeight();
	}

	/**
	 * get screen width
	 *
	 * @return
	 */
	public static int getDisplayWidth() {
		WindowManager manager = SystemServices.getWindowManager();
		if (manager == null) {
			Logger2.warn(DisplayUtil.class, "getDisplayWidth", "failed to get window manager.");
			return -1;
		}
		return manager.getDefaultDisplay().getWidth();
	}

	/**
	 * This method converts device specific pixels to density independent pixels.
	 *
	 * @param px A value in px (pixels) unit. Which we need to convert into dp
	 * @return float A float value to represent dp equivalent to px value
	 */
	public static float toDp(float px) {
		// Without a context the value is returned unconverted, as if density were 1.
		if (!AppContextHolder.isInitialized()) {
			Logger2.warn(DisplayUtil.class, "getDP", "failed to get context.");
			return px;
		}
		Context context = AppContextHolder.getContext();
		if (context == null) {
			Logger2.warn(DisplayUtil.class, "getDP", "failed to get context.");
			return px;
		}
		Resources resources = context.getResources();
		if (resources == null) {
			return px;
		}
		DisplayMetrics metrics = resources.getDisplayMetrics();
		float density = metrics.density;
		// Example: 300 px at density 2.0 gives 150 dp.
		float dp = px / density;
		// num points = (screen pixels ) / (logical density of pixel on screen)
		return dp;
	}

	/**
	 * This method converts dp unit to equivalent pixels, depending on device density.
	 *
	 * @param dp A value in dp (density independent pixels) unit. Which we need to convert into pixels
	 * @return float A float value to represent px equivalent to dp depending on device density
	 */
	public static float toPx(float dp) {
		if (!AppContextHolder.isInitialized()) {
			Logger2.warn(DisplayUtil.class, "getPX", "failed to get context.");
			return dp;
		}
		Context context = AppContextHolder.getContext();
		if (context == null) {
			Logger2.warn(DisplayUtil.class, "getPX", "failed to get context.");
			return dp;
		}
		Resources resources = context.getResources();
		if (resources == null) {
			return dp;
		}
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// Example: 16 dp at density 3.0 gives 48 px; no rounding is applied.
		float px = dp * metrics.density;
		return px;
	}
}
