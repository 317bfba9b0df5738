package app.util;

/**
 * Subclasses put their work in onExecute; ScheduledTask wraps it in run().
 */
public abstract class RunnableStep
        implements Runnable {

    /**
     * Executes the work of the runnable.<br/>
     */
    public abstract void onExecute();
}
