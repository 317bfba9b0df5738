package app.result2;

import coroutine.CoroutineContext;

/**
 * Handles an exception that no coroutine caught.
 */
public final class F_2 {
    private F_2() {
    }

    /**
     * Hands exception to the current thread's uncaught-exception handler.
     */
    public static void a(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
