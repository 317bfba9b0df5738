package app.semaphore;

import coroutine.internal.Marker;

/**
 * Settings shared by the semaphore's segments.
 */
final class SemaphoreConfig {
    private static final int SLOTS_PER_SEGMENT = 16;
    private static final Marker TAKEN = new Marker("TAKEN");

    private SemaphoreConfig() {
    }

    static int slotsPerSegment() {
        return SLOTS_PER_SEGMENT;
    }

    /**
     * Put into a slot whose permit is taken or whose waiter is cancelled.
     */
    static Marker takenMarker() {
        return TAKEN;
    }
}
