/*
 * Cancels tasks posted on the main handler. A queued task is first marked as not running and its
 * callbacks removed, and then it is dropped from pendingRunners.
 */
package app.util;

public abstract class RunnerQueue extends RunnerScheduler {
	// isQueued
	public static boolean isQueued(ScheduledTask run) {
		return pendingRunners.contains(run);
	}
	
	// removeCallbacks
	public static boolean cancelRunner(ScheduledTask run) {
		if (run == null) {
			Logger2.warn(RunnerQueue.class, "removeCallbacks", "runner is null.");
			return false;
		}

		if (isQueued(run)) {
			run.setRunning(false);

			getMainHandler().removeCallbacks(run);
			Logger2.info(RunnerQueue.class, "removeCallbacks", "runner is cancelled.");
		}

		// Removal runs even when the task was not queued, and the call still returns true.
		pendingRunners.remove(run);

		return true;
	}
	
	public static boolean removeRunner(ScheduledTask run) {
		if (isQueued(run) == false) {
			return true;
		}
		
		return cancelRunner(run);
	}
	
}
