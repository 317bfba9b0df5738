/*
 * Posts two counting tasks through RunnerScheduler, one with a 1500 ms delay and one with 30000
 * ms. It advances the Robolectric main looper's clock and uses RunnerQueue to check that a task
 * runs once when due and leaves the queue, while a task removed before its time never runs.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Delayed tasks on the main thread, as the call timeout and the toast use them.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduledTaskTest {

    static class CountingTask extends ScheduledTask {
        int runs;

        @Override
        public void onExecute() {
            runs++;
        }
    }

    @Test
    public void taskRunsOnceAfterItsDelayUnlessRemoved() {
        CountingTask toast = new CountingTask();
        CountingTask timeout = new CountingTask();
        RunnerScheduler.postTaskDelayed(toast, 1500);
        RunnerScheduler.postTaskDelayed(timeout, 30000);
        assertTrue(RunnerQueue.isQueued(timeout));

        // Advancing 1500 ms runs only what is due by then: the toast runs, and the timeout still
        // has 28500 ms to go.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(1, toast.runs);
        assertFalse(RunnerQueue.isQueued(toast));

        // answered before the timeout
        RunnerQueue.removeRunner(timeout);
        // Advancing past the 30000 ms mark shows the removed timeout never ran and the toast was
        // not run a second time.
        ShadowLooper.idleMainLooper(30000, TimeUnit.MILLISECONDS);
        assertEquals(0, timeout.runs);
        assertEquals(1, toast.runs);
    }
}
