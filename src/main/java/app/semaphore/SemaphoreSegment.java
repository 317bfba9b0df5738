/*
 * Holds one segment of a semaphore's waiter slots on top of the coroutine Segment base, using an
 * atomic slot array sized by SemaphoreConfig. When a waiter is cancelled, its slot is overwritten
 * with the taken marker and then the base segment's cleanPrev runs.
 */
package app.semaphore;

import coroutine.CoroutineContext;
import coroutine.internal.Marker;
import coroutine.internal.Segment;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Semaphore用のコルーチンセグメント実装。
 */
final class SemaphoreSegment extends Segment {
    /**
     * Valid indices run from 0 to maxSlots() minus one, because the array and maxSlots both use
     * slotsPerSegment().
     */
    private final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        this.slots = new AtomicReferenceArray(SemaphoreConfig.slotsPerSegment());
    }

    @Override
    public int maxSlots() {
        return SemaphoreConfig.slotsPerSegment();
    }

    @Override
    public void onCancellation(int index, Throwable cause, CoroutineContext context) {
        Marker state = SemaphoreConfig.takenMarker();
        // The slot is marked before cleanPrev is called, so that call already sees this slot as
        // taken.
        getSlots().set(index, state);
        cleanPrev();
    }

    @Override
    public String toString() {
        return "SemaphoreSegment["
                + "id=" + id + ", "
                + "hashCode=" + hashCode() + ']';
    }

    public final AtomicReferenceArray getSlots() { return slots; }
}
