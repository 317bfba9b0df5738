package core;

/**
 * Marks a filter; io.queue.ObjectFilter adds the test.
 */
public interface Filter {
}
