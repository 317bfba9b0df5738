/*
 * Recycles wrapper objects around input streams through a shared queue. obtain takes one from the
 * pool or makes a new one and attaches the given stream, and recycle detaches the stream and
 * returns the wrapper to the pool. The read and skip methods catch IOException, store it for
 * getException and return -1 or 0. Callers must therefore check getException to tell a failure
 * from a real end of stream.
 */
package app.stream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public class PooledInputStream extends InputStream {

    private static final Queue POOL = QueueUtil.createQueue(0);
    private InputStream stream;
    private IOException exception;

    PooledInputStream() {
    }

    public static PooledInputStream obtain(InputStream inputStream) {
        Queue queue = POOL;
        PooledInputStream stream;
        // The pool is shared by all threads, so poll and offer both lock on it.
        synchronized (queue) {
            stream = (PooledInputStream) queue.poll();
        }
        if (stream == null) {
            stream = new PooledInputStream();
        }
        stream.init(inputStream);
        return stream;
    }

    public IOException getException() {
        return this.exception;
    }

    @Override
    public int available() throws IOException {
        return this.stream.available();
    }

    @Override
    public void close() throws IOException {
        // Closing only closes the inner stream; the wrapper goes back to the pool only through
        // recycle.
        this.stream.close();
    }

    public void recycle() {
        this.exception = null;
        // After this the wrapper has no stream, so its stream methods throw NullPointerException
        // until obtain hands it out again.
        this.stream = null;
        Queue queue = POOL;
        synchronized (queue) {
            queue.offer(this);
        }
    }

    void init(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public void mark(int readLimit) {
        this.stream.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return this.stream.markSupported();
    }

    @Override
    public int read(byte[] buffer) {
        try {
            return this.stream.read(buffer);
        } catch (IOException e) {
            this.exception = e;
            return -1;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        this.stream.reset();
    }

    @Override
    public long skip(long byteCount) {
        try {
            return this.stream.skip(byteCount);
        } catch (IOException e) {
            this.exception = e;
            return 0;
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) {
        try {
            return this.stream.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            this.exception = e;
            return -1;
        }
    }

    @Override
    public int read() {
        try {
            return this.stream.read();
        } catch (IOException e) {
            this.exception = e;
            return -1;
        }
    }
}
