package app.util;

/**
 * Extended runnable helper that reschedules itself after each execution.<br/>
 * This uses a slot as the offset for the next execution.<br/>
 */
public abstract class TimedRunnable
        extends TimeoutTask {

    /**
     * Holds runnable startup offset.
     */
    protected int slot = -1;

    /**
     * Checks if the slot value is set.<br/>
     */
    protected boolean isSlotSet() {
        // Slot 0 counts as set; only the default of -1 means unset.
        return this.slot > -1;
    }

    /**
     * Ends execution of the event if needed,
     * or schedules it again if it is still running.<br/>
     */
    @Override
    protected void end() {
        // The timeout check runs first and may clear running, so a timed-out task reaches finish()
        // below.
        super.end();

        //slot must be set.
        if (!this.isSlotSet()) {
            this.finish();
            return;
        }

        //only start if running.
        if( !this.isRunning() ) {
            this.finish();
            return;
        }

        //continue on handler thread.
        if (this.isHandlerType()) {
            // Rescheduling needs this to be a ScheduledTask; slot is the delay for the next run.
            RunnerScheduler
                    .postDelayedUnchecked(
                            (ScheduledTask) this,
                            this.slot);
            return;
        }

        // continue on delayed queue.
        if (this.isThreadType()) {
            // The slot is prepared before the task goes back on the thread scheduler.
            ThreadScheduler.prepareSlot(this.slot);
            ThreadScheduler.schedule((ScheduledTask) this);

            return;
        }

        // Reached when type is neither 1 nor 2, for example a task that was never started.
        Logger2.error(this, "end", "invalid type.");
        this.finish();
    }

    /**
     * Removes the task from the execution queue.
     */
    protected void finish() {
        //removes this runner from queue.
        if (this.isHandlerType()) {
            // Handler tasks return here; the thread cancellation below is skipped.
            RunnerQueue.removeRunner((ScheduledTask) this);
            return;
        }

        if (this.isThreadType()) {
            RunnerRemover.cancelQueuedRunner((ScheduledTask) this);
            ThreadQueue.cancelActiveRunner();
        }
    }

    @Override
    protected void incrementRunCount() {
        super.incrementRunCount();

        // Logs on the 100th, 200th and each later multiple of 100 runs.
        if (this.runCount % 100 == 0 && this.runCount > 0) {
            Logger2.info(this, "execute", "running as %s, '%d' times.", this.type == 1 ? "handler" : "thread", this.runCount);
        }
    }
}
