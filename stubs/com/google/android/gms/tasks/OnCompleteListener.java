/*
 * Stand-in for Play services' com.google.android.gms.tasks.OnCompleteListener: told once a Task
 * has completed, successfully or not.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
