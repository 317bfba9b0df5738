/*
 * Pairs a suspending step, process with a Continuation, with its result callback.
 */
package app.semaphore;

import coroutine.Continuation;

public interface SuspendAction {

    void onResult(Object result);

    Object process(Object param, Continuation continuation);
}
