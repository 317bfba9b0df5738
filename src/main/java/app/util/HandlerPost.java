/*
 * Posts runnables to the handler on the main looper, creating that handler first if needed. post
 * rejects null with false; otherwise both methods return true.
 */
package app.util;

public abstract class HandlerPost extends MainHandler {
    // post
	public static boolean post(Runnable run) {
		if (run == null) {
			Logger2.warn(RunnerQueue.class, "post", "runner is null.");
			return false;
		}

		ensureMainHandler();

		getMainHandler().post(run);
		
		return true;
	}
	
	// post delayed
	public static boolean postDelayed(Runnable run , long milis) {
		ensureMainHandler();
				
		getMainHandler().postDelayed(run, milis);
		
		return true;
	}
}
