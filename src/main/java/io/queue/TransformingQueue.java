/*
 * Extends Queue2 with transform, which maps an int input to an int result.
 */
package io.queue;

public interface TransformingQueue<T> extends Queue2 {

    int transform(int input);

}
