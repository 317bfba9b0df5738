/*
 * A growable byte queue read from the front: append adds bytes at the end, and reads consume them
 * from a position, returning -1 once everything has been consumed.
 */
package io.stream;

import java.io.ByteArrayOutputStream;

public class ReadableByteBuffer {

    protected byte[] data = new byte[0];
    protected int position = 0;

    public ReadableByteBuffer() {

    }

    public int readByte() {
        if (position >= data.length)
            return -1;

        // unsigned, so that high bytes are not taken for the end
        int ret = data[position] & 0xFF;
        ++position;
        return ret;
    }

    public int readBytes(byte[] buf) {
        if (position >= data.length)
            return -1;

        // Copies as much as fits in buf, capped by what is left. For example, 10 bytes left and a
        // 4-byte buf gives 4 and leaves 6.
        int wrote = buf.length;
        if (position + wrote > data.length)
            wrote = data.length - position;

        for (int i = 0; i < wrote; ++i) {
            buf[i] = data[position + i];
        }
        position += wrote;
        return wrote;
    }

    public long remaining()
    {
        return (data.length - position);
    }

    public int append(String str)
    {
        if (str == null)
            return -1;

        // Converts the string to bytes with the platform default charset.
        return append(str.getBytes());
    }

    // keeps only the unread bytes and returns how many there were before appending
    public int append(byte[] bytes) {
        if (bytes == null)
            return -1;

        int prevRem = (data.length - position);
        var outStream = new ByteArrayOutputStream();
        outStream.write(data, position, data.length - position);
        outStream.write(bytes, 0, bytes.length);
        // Rebuilding the array drops the consumed prefix, so position resets to 0 and data holds
        // the unread bytes followed by the new ones.
        data = outStream.toByteArray();
        position = 0;
        return prevRem;
    }

}
