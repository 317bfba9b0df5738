/*
 * Caps reads and skips at the readlimit given to mark and counts it down as bytes are consumed,
 * until reset removes the cap. Once the remaining limit reaches zero, reads report end of stream
 * and skip returns 0, even if the inner stream has more.
 */
package app.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {

    // Integer.MIN_VALUE means no mark is set
    private int markLimit = Integer.MIN_VALUE;

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
    }

    /**
     * Returns -1 when the limit is used up, the limit when the request exceeds it, and the request
     * otherwise. For example, with 10 left, a request of 64 becomes 10.
     */
    private long clampToLimit(long requestedCount) {
        if (this.markLimit == 0) {
            return -1;
        }
        if (this.markLimit != Integer.MIN_VALUE && requestedCount > this.markLimit) {
            return this.markLimit;
        }
        return requestedCount;
    }

    private void consumeLimit(long countConsumed) {
        // -1 marks end of stream and consumes nothing, so it must not be subtracted.
        if (this.markLimit != Integer.MIN_VALUE && countConsumed != -1) {
            this.markLimit = (int) (this.markLimit - countConsumed);
        }
    }

    @Override
    public int available() throws IOException {
        return this.markLimit == Integer.MIN_VALUE ? super.available() : Math.min(this.markLimit, super.available());
    }

    @Override
    public synchronized void mark(int readLimit) {
        super.mark(readLimit);
        this.markLimit = readLimit;
    }

    @Override
    public int read() throws IOException {
        if (clampToLimit(1) == -1) {
            return -1;
        }
        int readResult = super.read();
        consumeLimit(1);
        return readResult;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        // After reset the stream is no longer capped until mark is called again.
        this.markLimit = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long clampedCount = clampToLimit(byteCount);
        if (clampedCount == -1) {
            return 0;
        }
        long skippedCount = super.skip(clampedCount);
        consumeLimit(skippedCount);
        return skippedCount;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int clampedCount = (int) clampToLimit(byteCount);
        if (clampedCount == -1) {
            return -1;
        }
        int readResult = super.read(buffer, byteOffset, clampedCount);
        consumeLimit(readResult);
        return readResult;
    }
}
