/*
 * The empty base of the multipart stream chain: remaining reports -1 and both read forms report
 * end of stream.
 */
package io.stream;

import java.io.IOException;
import java.io.InputStream;

public abstract class SizedInputStream extends InputStream {

    public long remaining() {
        return -1;
    }

    @Override
    public int read() throws IOException {
        return -1;
    }

    @Override
    public int read(byte[] b) throws IOException {
        return -1;
    }
}
