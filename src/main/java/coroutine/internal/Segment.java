package coroutine.internal;

import coroutine.CoroutineContext;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One segment, numbered id, of a linked list of fixed-size slot arrays.
 */
public abstract class Segment {
    public final long id;
    private final AtomicReference prev;
    /**
     * How many references point at this segment.
     */
    protected volatile int pointers;

    public Segment(long id, Segment prev, int pointers) {
        this.id = id;
        this.prev = new AtomicReference(prev);
        this.pointers = pointers;
    }

    public abstract int maxSlots();

    /**
     * Called when the waiter in slot index is cancelled.
     */
    public abstract void onCancellation(int index, Throwable cause, CoroutineContext context);

    /**
     * Drops the link to the previous segment, so that it can be collected.
     */
    public final void cleanPrev() {
        prev.lazySet(null);
    }
}
