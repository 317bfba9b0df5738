package app.util;

/**
 * Runnable observer.<br/>
 * Holds the running state, run count and execution type of a task.<br/>
 */
public abstract class TaskBase
        extends RunnableStep {

    /**
     * Indicates if observer is active and running.
     */
    protected boolean running = false;
    /**
     * Indicates the amount of times the runner has executed.<br/>
     * Executions of timeout are based on time.<br/>
     * Executions of timed are based on slots.<br/>
     */
    protected long runCount = 0;

    /**
     * Sets running state.
     * @param state The state to change to.
     */
    @SuppressWarnings("WeakerAccess")//Argument is by design.
    public void setRunning( final boolean state ) {
        // This only sets the flag; nothing is scheduled or removed here.
        this.running = state;
    }

    /**
     * Type 1 means handler and 2 means thread; any other value leads TimedRunnable.end to log an
     * invalid type and finish. runCount resets to 0, but TimeoutTask's startTime does not.
     */
    public void start( final int type ) {
        this.type = type;

        this.running = true;
        this.runCount = 0;
    }

    protected boolean isHandlerType() {
        // Only type 1 counts as handler.
        return this.type == 1;
    }

    protected boolean isThreadType() {
        // Only type 2 counts as thread.
        return this.type == 2;
    }

    protected void incrementRunCount() {
        this.runCount++;
    }

    /**
     * Allows easy overriding of the end() method.<br/>
     * {@link TimedRunnable} uses this to check if it should continue,
     * {@link TimeoutTask} uses this to check if it has timed out.<br/>
     */
    protected void end() {

    }

    /**
     * Identifier for handler (1) or thread (2) type operation.
     */
    protected int type = 0;

    /**
     * Indicates if observer is active and running.
     */
    public boolean isRunning() {
        return this.running;
    }
}
