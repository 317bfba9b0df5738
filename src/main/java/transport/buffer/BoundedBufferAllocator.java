package transport.buffer;

import bytes.ByteStore;

import io.grpc.internal.WritableBuffer;
import io.grpc.internal.WritableBufferAllocator;

/**
 * Allocates bounded buffers, clamping the requested capacity between 4 KiB and 1 MiB.
 */
class BoundedBufferAllocator implements WritableBufferAllocator {
    @Override
    public WritableBuffer allocate(int capacityHint) {
        int min = 4 * 1024;
        int max = 1024 * 1024;
        // Clamp the hint: 100 becomes 4096, 5000000 becomes 1048576, and values in range pass
        // through unchanged.
        int clippedCapacityHint = Math.min(max, Math.max(min, capacityHint));
        return new BoundedBuffer(new ByteStore(), clippedCapacityHint);
    }
}
