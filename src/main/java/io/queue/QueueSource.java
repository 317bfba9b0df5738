package io.queue;

/**
 * Gives access to a Queue2 of T through getQueue.
 */
public interface QueueSource<T> {

    Queue2<T> getQueue();

}
