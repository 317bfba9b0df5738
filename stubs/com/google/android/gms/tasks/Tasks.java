/*
 * Stand-in for Play services' com.google.android.gms.tasks.Tasks: completed tasks, for the other
 * stand-ins (Remote Config, messaging) to hand out.
 */
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<TResult>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception exception) {
        return new Task<TResult>(null, exception);
    }
}
