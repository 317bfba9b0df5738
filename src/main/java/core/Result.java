package core;

/**
 * Marks the result of a computation of T; io.queue.ResultSupplier hands it out.
 */
public interface Result<T> {
}
