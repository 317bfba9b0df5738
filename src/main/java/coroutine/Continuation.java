/*
 * Contract for an object that exposes a CoroutineContext and is resumed by passing one result
 * object to resumeWith.
 */
package coroutine;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
