/*
 * Holds a lazily created Handler bound to the main looper, shared by subclasses, plus the
 * pendingRunners list that the posting helpers use to track tasks.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public abstract class MainHandler {
	
	protected static Handler mainHandler;
	protected static List pendingRunners = new ArrayList();
	
	// main handler
	public static Handler getMainHandler() {
		ensureMainHandler();
		return mainHandler;
	}
	
	public static boolean ensureMainHandler() {
		if (mainHandler == null)
			mainHandler = new Handler(Looper.getMainLooper());

		return true;
	}
		
}
