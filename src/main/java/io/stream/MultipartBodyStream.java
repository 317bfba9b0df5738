/*
 * Closing-boundary link in the multipart chain. After writeClosingBoundary fills the buffer, reads
 * and the remaining count come from that buffer. Otherwise they fall through to SizedInputStream,
 * which reports nothing to read.
 */
package io.stream;

import java.io.IOException;

public abstract class MultipartBodyStream extends SizedInputStream {

    protected ReadableByteBuffer buffer = null;

    @Override
    public long remaining() {
        if (buffer != null)
            return buffer.remaining();
        else
            return super.remaining();
    }

    // writes the closing boundary of the multipart body
    protected boolean writeClosingBoundary(final String endBoundary)
    {
        buffer = new ReadableByteBuffer();
        // For example, endBoundary "abc" gives the seven bytes --abc-- with no line break after
        // them.
        buffer.append(String.format("--%s--", endBoundary));
        return true;
    }

    @Override
    public int read() throws IOException {
        if (buffer == null)
            return super.read();
        else
            return buffer.readByte();
    }

    @Override
    public int read(byte[] buf) throws IOException {
        if (buffer == null)
            return super.read(buf);
        else
            return buffer.readBytes(buf);
    }


}
