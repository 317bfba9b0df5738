package app.util;

import java.util.concurrent.TimeUnit;

/**
 * Runs thread-type runners on the worker thread, each after the slot prepared for it.
 */
public abstract class ThreadScheduler extends ThreadQueue {

	// delay in milliseconds before the next scheduled run
	protected static long slotMillis = 0;

	public static boolean prepareSlot(int slot) {
		slotMillis = slot;
		return true;
	}

	// tracked in RunnerList until RunnerRemover removes it
	public static boolean schedule(ScheduledTask run) {
		if (!contains(run)) {
			runners.add(run);
		}
		activeRunner = executor.schedule(run, slotMillis, TimeUnit.MILLISECONDS);
		return true;
	}
}
