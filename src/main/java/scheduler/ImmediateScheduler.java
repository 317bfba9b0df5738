/*
 * Runs RxJava work on the calling thread. Direct scheduling runs a task at once, sleeping first
 * for any delay. Each worker keeps a priority queue of TimedRunnable ordered by execution time,
 * then by submission count. The enqueue call that finds the worker idle drains that queue, and
 * tasks scheduled during the drain only wait in the queue until the running task returns. Delayed
 * worker tasks are wrapped in SleepingRunnable, which blocks the thread until their time.
 */
package scheduler;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Executes work on the current thread. Work scheduled from inside a running
 * task of the same worker is queued and run in order of time and submission.
 */
public final class ImmediateScheduler extends Scheduler {

    private static final ImmediateScheduler INSTANCE = new ImmediateScheduler();

    public static ImmediateScheduler instance() {
        return INSTANCE;
    }

    /**
     * Constructor is package protected.
     */
    ImmediateScheduler() {
    }

    @Override
    public Worker createWorker() {
        return new TrampolineWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        try {
            // Blocks the calling thread for the whole delay. On interrupt the flag is restored,
            // the error is reported and the task is skipped.
            unit.sleep(delay);
            RxJavaPlugins.onSchedule(run).run();
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(ex);
        }

        // The task has already run or been skipped, so there is nothing left to cancel.
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Disposable scheduleDirect(Runnable run) {
        RxJavaPlugins.onSchedule(run).run();
        return EmptyDisposable.INSTANCE;
    }

    /**
     * Runnable scheduled with a certain time 'spent' in the queue and
     * is run after sleeping away the remaining time.
     */
    static final class SleepingRunnable implements Runnable {
        private final Runnable task;
        private final TrampolineWorker worker;
        private final long execTime;

        SleepingRunnable(Runnable task, TrampolineWorker worker, long execTime) {
            this.task = task;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            if (!worker.disposed) {
                // Example: scheduled at 1000 ms with a 100 ms delay, execTime is 1100; if the
                // drain reaches it at 1040, it sleeps 60 ms.
                long timeLeft = execTime - worker.now(TimeUnit.MILLISECONDS);
                if (timeLeft > 0) {
                    try {
                        Thread.sleep(timeLeft);
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                        RxJavaPlugins.onError(ex);
                        return;
                    }
                }

                // Checked again because the worker may be disposed during the sleep.
                if (!worker.disposed) {
                    task.run();
                }
            }
        }
    }

    static final class TimedRunnable implements Comparable<TimedRunnable> {
        final Runnable runnable;
        final long execTime;

        final int count;
        volatile boolean disposed;

        TimedRunnable(Runnable runnable, Long execTime, int count) {
            this.runnable = runnable;
            this.execTime = execTime;
            this.count = count;
        }

        @Override
        public int compareTo(TimedRunnable o2) {
            int timeCompare = ObjectHelper.compare(execTime, o2.execTime);
            if (timeCompare == 0) {
                return ObjectHelper.compare(count, o2.count);
            }
            return timeCompare;
        }
    }

    final static class TrampolineWorker extends Worker implements Disposable {

        final PriorityBlockingQueue<TimedRunnable> queue = new PriorityBlockingQueue<>();

        /**
         * Counts enqueue calls not yet accounted for by the drain loop; only the call that moves
         * it from 0 drains.
         */
        private final AtomicInteger wip = new AtomicInteger();

        final AtomicInteger counter = new AtomicInteger();

        volatile boolean disposed;

        @Override
        public Disposable schedule(Runnable run) {
            // Undelayed tasks use the current time, so among themselves they run in submission
            // order.
            return enqueue(run, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);

            return enqueue(new SleepingRunnable(run, this, execTime), execTime);
        }

        Disposable enqueue(Runnable run, long execTime) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            final TimedRunnable timedRunnable = new TimedRunnable(run, execTime, counter.incrementAndGet());
            queue.add(timedRunnable);

            // Example: the drain starts with wip 1 and a running task schedules two more, making
            // wip 3. Both are polled and run. The first empty poll subtracts 1, leaving 2, and the
            // next empty poll subtracts 2, reaching 0 and ending the drain.
            if (wip.getAndIncrement() == 0) {
                int missed = 1;
                for (;;) {
                    // Disposal during a drain drops all remaining tasks at the next loop pass.
                    if (disposed) {
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }

                    TimedRunnable polled = queue.poll();
                    if (polled == null) {
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                    } else if (!polled.disposed) {
                        polled.runnable.run();
                    }
                }
            } else {
                // Another call is already draining the queue; the returned
                // disposable removes this task from the queue.
                return Disposables.fromRunnable(new DisposeTask(timedRunnable));
            }
        }

        @Override
        public void dispose() {
            // Only sets the flag: the queue is cleared by a running drain, and later enqueue calls
            // return at once.
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        final class DisposeTask implements Runnable {
            final TimedRunnable timedRunnable;

            DisposeTask(TimedRunnable timedRunnable) {
                this.timedRunnable = timedRunnable;
            }

            @Override
            public void run() {
                timedRunnable.disposed = true;
                queue.remove(timedRunnable);
            }
        }
    }
}
