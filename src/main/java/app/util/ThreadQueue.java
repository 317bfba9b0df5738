package app.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * The worker thread of thread-type runners and the run it has pending.
 */
public abstract class ThreadQueue extends RunnerRemover {

	protected static ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

	protected static ScheduledFuture activeRunner;

	// cancels the pending run; a run already under way finishes
	public static boolean cancelActiveRunner() {
		if (activeRunner != null) {
			activeRunner.cancel(false);
			activeRunner = null;
		}
		return true;
	}
}
