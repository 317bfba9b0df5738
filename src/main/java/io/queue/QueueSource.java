package io.queue;

import core.Queue;

/**
 * Gives access to a Queue of T through getQueue.
 */
public interface QueueSource<T> {

    Queue<T> getQueue();

}
