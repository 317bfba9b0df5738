/*
 * Combines TransformingQueue with Trait into one type and adds no members of its own.
 */
package io.queue;

import support.Trait;

public interface TransformQueue<T> extends TransformingQueue<T>, Trait {

}
