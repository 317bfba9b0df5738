/*
 * Starts a runnable on a new thread, returning false without starting anything for null.
 */
package app.util;

public abstract class ThreadRunner extends RunnerList {
	// start
	public static boolean startThread(Runnable run) {
		if (run == null) {
			Logger2.warn(RunnerRemover.class, "start", "runner is null.");
			return false;
		}

		new Thread(run).start();

		return true;
	}
}
