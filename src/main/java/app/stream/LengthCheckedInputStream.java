/*
 * Wraps a stream with the number of bytes it must deliver, and turns an early end of stream into
 * an IOException. The read methods pass their results through recordRead, which adds up byte
 * counts and checks the total when -1 arrives.
 */
package app.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthCheckedInputStream extends FilterInputStream {

    private int bytesRead;
    private final long expectedLength;

    private LengthCheckedInputStream(InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    /**
     * For example, expecting 100 bytes with 60 read, a -1 leaves 40 remaining and throws. With 100
     * or more read, the -1 is returned as usual.
     */
    private int recordRead(int readResult) throws IOException {
        if (readResult >= 0) {
            this.bytesRead += readResult;
        } else {
            long bytesRemaining = this.expectedLength - this.bytesRead;
            if (bytesRemaining > 0) {
                throw new IOException("Failed to read all expected data, expected: " + this.expectedLength + ", but read: " + this.bytesRead);
            }
        }
        return readResult;
    }

    public static InputStream wrap(InputStream inputStream, long expectedLength) {
        return new LengthCheckedInputStream(inputStream, expectedLength);
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and what the inner stream has, e.g. 40
        // for 100 expected, 60 read and 10 available.
        return (int) Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int readResult = super.read();
        recordRead(readResult >= 0 ? 1 : -1);
        return readResult;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        return recordRead(super.read(buffer, byteOffset, byteCount));
    }
}
