package app.stream;

import java.util.ArrayDeque;
import java.util.Queue;

final class QueueUtil {
    private QueueUtil() {
    }

    /**
     * A new empty FIFO queue with room for size elements before it grows.
     */
    static Queue createQueue(int size) {
        return new ArrayDeque(size);
    }
}
