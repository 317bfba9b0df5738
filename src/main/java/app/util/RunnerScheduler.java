/*
 * Posts tasks to the main handler, adding each to pendingRunners only once and calling start(1) on
 * it before every post.
 */
package app.util;

public abstract class RunnerScheduler extends HandlerPost {

	
	// post
	public static boolean postTask(ScheduledTask run) {
		if (RunnerQueue.isQueued(run) == false) {
			pendingRunners.add(run);
		}

		run.start(1);
		getMainHandler().post(run);

		return true;
	}
	
	public static boolean postTaskDelayed(ScheduledTask run , long milis) {
		if (RunnerQueue.isQueued(run) == false) {
			pendingRunners.add(run);
		}

		run.start(1);
		getMainHandler().postDelayed(run, milis);

		return true;
	}
	
	/**
	 * Posts only, skipping both the pendingRunners bookkeeping and the start call.
	 */
	protected static boolean postDelayedUnchecked(ScheduledTask run , long milis) {
		getMainHandler().postDelayed(run, milis);

		return true;
	}
}
