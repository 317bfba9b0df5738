package app.util;

/**
 * Runs for a configured amount of time before ending.<br/>
 * This is usually a scheduled task, but can be used as needed.<br/>
 */
public abstract class TimeoutTask
        extends TaskBase {

    /**
     * Holds the runnable first execution time.
     */
    @SuppressWarnings("WeakerAccess")//Argument is by design.
    protected long startTime = -1;

    /**
     * Sets amount of time which thread should run in milliseconds.
     */
    protected long timeoutMillis = -1;

    /**
     * Checks if timeout are set.<br/>
     */
    protected boolean isTimeoutSet() {
        // A timeout of 0 counts as set and expires after the first millisecond.
        return this.timeoutMillis > -1;
    }

    /**
     * Stops the task when it has timed out.<br/>
     */
    @Override
    protected void end() {
        super.end();

        if( !this.isTimeoutSet() ) {
            return;
        }

        if( !this.isRunning() ) {
            return;
        }

        // startTime is set by the first incrementRunCount, which ScheduledTask.run calls before
        // end().
        boolean timedOut = this.isTimedOut(
                this.timeoutMillis );

        if( timedOut ) {
            this.onTimeout();
        }

        // Once timed out, running stays false, so TimedRunnable.end finishes the task.
        this.setRunning( !timedOut );
    }

    /**
     * Checks if scheduled execution has timed out.<br/>
     *
     * @param timeoutMillis            Time in milliseconds for timeout.
     * @return Indicates timeout has occurred.
     */
    public boolean isTimedOut(long timeoutMillis) {
        // The comparison is strict: with startTime 1000 and a timeout of 500, the task is timed
        // out only from 1501.
        return DateUtils.currentMillis() > startTime + timeoutMillis;
    }

    /**
     * Basic timeout logger implementation, should be customized to handle timeout as needed.<br/>
     */
    protected void onTimeout() {
        Logger2.info(this, "onTimeout", "runnable is timeout.");
    }

    @Override
    protected void incrementRunCount() {
        super.incrementRunCount();

        //only keep first run time.
        if( this.startTime > -1 ) {
            // Only the first run sets startTime; start() does not reset it.
            return;
        }

        this.startTime = DateUtils.currentMillis();
    }
}
