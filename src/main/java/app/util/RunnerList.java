/*
 * Holds a static copy-on-write list of tasks, queried here for size and membership.
 */
package app.util;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RunnerList {
	
	protected static CopyOnWriteArrayList runners = new CopyOnWriteArrayList();
	
	public static int size() {
		return runners.size();
	}
	
	public static boolean contains(ScheduledTask run) {
		return runners.contains(run);
	}
}
