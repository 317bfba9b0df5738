/*
 * A small generic queue contract: offer an item, poll one (which may throw), check emptiness, and
 * clear.
 */
package io.queue;

public interface Queue2<T> {

    public boolean offer(T item);

    public T poll() throws Throwable;

    public boolean isEmpty();

    public void clear();

}
