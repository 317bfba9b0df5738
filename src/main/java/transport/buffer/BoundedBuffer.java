package transport.buffer;

import bytes.ByteStore;

import io.grpc.internal.WritableBuffer;

/**
 * Writable buffer that writes into a byte store and tracks how many bytes
 * were written and how many may still be written.
 */
class BoundedBuffer implements WritableBuffer {
    private final ByteStore buffer;
    private int bytesWritten;
    private int writableBytes;

    /**
     * capacity only sets the starting remaining count; the byte store is not sized by it.
     */
    BoundedBuffer(ByteStore buffer, int capacity) {
        this.buffer = buffer;
        this.writableBytes = capacity;
    }

    ByteStore getBuffer() {
        return buffer;
    }

    @Override
    public void release() {}

    @Override
    public void write(byte[] src, int srcOff, int length) {
        buffer.write(src, srcOff, length);
        // Nothing here checks length against the remaining count, so callers must keep writes
        // within writableBytes() or it goes negative.
        writableBytes -= length;
        bytesWritten += length;
    }

    @Override
    public int readableBytes() {
        return bytesWritten;
    }

    @Override
    public int writableBytes() {
        return writableBytes;
    }

    @Override
    public void write(byte b) {
        buffer.writeByte(b);
        writableBytes--;
        bytesWritten++;
    }
}
