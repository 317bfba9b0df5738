package app.result2;

/**
 * State of a job that has not completed yet.
 */
public interface DispatcherState {
    boolean isActive();

    ImmediateDispatcher getDispatcher();
}
