package app.util;

/**
 * Used for executing a runnable reference as a timed event.<br/>
 * This will increment run count and notify on end() whether to keep executing.<br/>
 */
public abstract class ScheduledTask
        extends TimedRunnable {

    /**
     * Counts the run, executes the task and then handles its end.<br/>
     */
    @Override
    public final void run() {
        // Counting first lets TimeoutTask record startTime before the first onExecute; end() runs
        // last so it sees this run.
        incrementRunCount();
        onExecute();
        end();
    }
}
