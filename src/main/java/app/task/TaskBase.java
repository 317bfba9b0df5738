package app.task;

/**
 * A unit of work that is run on demand.
 */
public abstract class TaskBase {
}
