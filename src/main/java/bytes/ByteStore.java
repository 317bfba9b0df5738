package bytes;

import java.io.ByteArrayOutputStream;

/**
 * A growable in-memory store of bytes; what was written is read back with toByteArray().
 */
public class ByteStore extends ByteArrayOutputStream {

    public void writeByte(int b) {
        write(b);
    }
}
