/*
 * Takes tasks off the shared RunnerList, marking each as not running before removal. removeRunner
 * is synchronized on the class and returns false only for null.
 */
package app.util;

public abstract class RunnerRemover extends ThreadRunner {

	
	// remove runner
	public static synchronized boolean removeRunner(ScheduledTask run) {
		if (run == null) {
			Logger2.warn(RunnerRemover.class, "removeCallbacks", "runner is null.");
			return false;
		}

		if (RunnerList.runners.contains(run)) {
			run.setRunning(false);
			RunnerList.runners.remove(run);
			Logger2.info(RunnerRemover.class, "removeCallbacks", "'%s' is removed.", run.toString());
		}

		return true;
	}
	
	public static boolean cancelQueuedRunner(ScheduledTask run) {
		// An absent task returns true without taking the lock.
		if (RunnerList.contains(run) == false) {
			return true;
		}
		
		return removeRunner(run);
	}
}
