/*
 * Runs RxJava work on one ScheduledExecutorService made from a thread factory and shared by direct
 * calls and every worker. scheduleDirect submits or schedules a ScheduledDirectTask and keeps its
 * Future so the task can be cancelled. Each SingleWorker registers its ScheduledRunnables in a
 * CompositeDisposable, so disposing the worker cancels all of them. When the executor rejects a
 * task, the error goes to RxJavaPlugins.onError and an EmptyDisposable is returned.
 */
package scheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.RxThreadFactory;
import io.reactivex.internal.schedulers.ScheduledDirectTask;
import io.reactivex.internal.schedulers.ScheduledRunnable;
import io.reactivex.internal.schedulers.SchedulerPoolFactory;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Scheduler that runs all actions on a single thread, regardless
 * how many times {@link Scheduler#createWorker()} is called.
 */
public final class SingleScheduler extends Scheduler {
    final ThreadFactory threadFactory;

    final AtomicReference<ScheduledExecutorService> executor = new AtomicReference<ScheduledExecutorService>();

    static final ScheduledExecutorService shutdownPool;

    static {
        shutdownPool = Executors.newScheduledThreadPool(0);
        shutdownPool.shutdown();
    }

    static final RxThreadFactory defaultFactory;

    static {
        // System property to configure a custom thread priority, clamped to the valid range
        int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY,
                Integer.getInteger("rx2.single-priority", Thread.NORM_PRIORITY)));
        defaultFactory = new RxThreadFactory("RxSingleScheduler", priority, true);
    }

    /**
     * Creates a new {@code SingleScheduler} instance with the default thread factory.
     */
    public SingleScheduler() {
        this(defaultFactory);
    }

    /**
     * Creates a new {@code SingleScheduler} instance with the given thread factory.
     * @param threadFactory the factory to create threads with
     */
    public SingleScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
        // The executor is created here, so it exists before any worker or direct call reads it.
        this.executor.lazySet(createExecutor(threadFactory));
    }

    static ScheduledExecutorService createExecutor(ThreadFactory threadFactory) {
        return SchedulerPoolFactory.create(threadFactory);
    }

    @Override
    public Worker createWorker() {
        // Each worker captures the executor current at creation.
        return new SingleWorker(executor.get());
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        ScheduledDirectTask task = new ScheduledDirectTask(RxJavaPlugins.onSchedule(run));
        try {
            // A zero or negative delay submits the task for immediate execution; only a positive
            // delay goes through schedule.
            Future<?> f = delay <= 0
                    ? executor.get().submit(task)
                    : executor.get().schedule(task, delay, unit);
            // Giving the task its Future lets disposing the returned task cancel the execution.
            task.setFuture(f);
            return task;
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    /**
     * Scheduler Worker that manages a single-thread ScheduledExecutorService and
     * schedules ScheduledRunnables on it.
     */
    static final class SingleWorker extends Worker {
        final ScheduledExecutorService executor;

        final CompositeDisposable tasks;

        volatile boolean disposed;

        SingleWorker(ScheduledExecutorService executor) {
            this.executor = executor;
            this.tasks = new CompositeDisposable();
        }

        @Override
        public Disposable schedule(Runnable action, long delayTime, TimeUnit unit) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            Runnable decoratedRun = RxJavaPlugins.onSchedule(action);

            // Registering the runnable in tasks lets dispose() of the worker cancel it.
            ScheduledRunnable run = new ScheduledRunnable(decoratedRun, tasks);
            tasks.add(run);

            try {
                // The cast to Callable selects the submit and schedule overloads that take a
                // Callable.
                Future<?> f = delayTime <= 0 ? executor.submit((Callable<Object>)run) : executor.schedule((Callable<Object>)run, delayTime, unit);
                run.setFuture(f);
            } catch (RejectedExecutionException ex) {
                // A rejection disposes the whole worker, so every later schedule returns
                // EmptyDisposable without touching the executor.
                dispose();
                RxJavaPlugins.onError(ex);
                return EmptyDisposable.INSTANCE;
            }

            return run;
        }

        @Override
        public void dispose() {
            // The flag check makes repeated dispose calls no-ops.
            if (!disposed) {
                disposed = true;
                tasks.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
