/*
 * Reads a file while counting the bytes consumed against the file size taken when the stream is
 * opened, so callers can ask how many bytes are left. The single-byte and whole-array reads add to
 * the count. End of file, reported as a negative result, adds nothing. For example, a 100-byte
 * file after 40 bytes have been read reports 60 remaining.
 */
package io.stream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import app.util.FileSizes;
import app.util.Logger2;

public class CountingFileInputStream extends FileInputStream
{
    protected long bytesRead = 0;
    protected long fileSize = 0;

    public CountingFileInputStream(
        File file) throws FileNotFoundException
    {
        super(file);
        fileSize = FileSizes.size(file);
        Logger2.debug(this, "FileInputStreamEX", "file size is '%d'.", fileSize);
    }

    public long remaining()
    {
        return (fileSize - bytesRead);
    }

    @Override
    public int read() throws IOException
    {
        int ret = super.read();
        if (ret < 0)
            return ret;

        // a single byte was read; ret holds its value, not a count
        ++bytesRead;
        return ret;
    }

    @Override
    public int read(byte[] b) throws IOException
    {
        int ret = super.read(b);
        if (ret < 0)
            return ret;

        bytesRead += ret;
        return ret;
    }
}
