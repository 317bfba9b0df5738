package support;

/**
 * Marks a type that io.queue.TransformQueue combines with its queue.
 */
public interface Trait {
}
