/*
 * Builds one file part of a multipart body as three segments read in order: a header giving the
 * field name, file name and content type; the file's bytes through a counting stream; and a CRLF
 * trailer. Reads drain the header first, then the file, then the trailer. Only when all three are
 * used up do reads fall through to the parent's closing-boundary buffer or empty base. remaining
 * sums the three segments once all are built and otherwise defers to the parent.
 */
package io.stream;

import java.io.File;
import java.io.IOException;

import app.util.FilePathHelper;

public abstract class FileMultipartStream extends MultipartBodyStream
{
    protected ReadableByteBuffer header = null;
    protected CountingFileInputStream file = null;
    protected ReadableByteBuffer trailer = null;

    @Override
    public long remaining() {
        // A null segment means no complete file part is present, so the parent's count is used
        // instead.
        if (header == null || file == null || trailer == null)
            return super.remaining();
        else
            return header.remaining()
                + file.remaining()
                + trailer.remaining();
    }

    protected boolean initFile(
            String name,
            File file,
            String mime,
            final String startBoundary)
    {
        final String absPath = file.getAbsolutePath();
        // Only the base name goes into the filename header; the absolute path is what gets opened.
        final String fileName = FilePathHelper.getBaseName(file);
        return initFilePart(name, absPath, fileName, mime, startBoundary);
    }

    protected boolean initFilePart(
            String name,
            final String absPath,
            String baseName,
            String mime,
            final String startBoundary)
    {
        header = new ReadableByteBuffer();
        header.append(String.format("--%s\r\n",
                startBoundary));

        header.append(String.format(
                "Content-Disposition: form-data; " +
                        "name=\"%s\"; filename=\"%s\"\r\n",
                name,
                baseName));

        header.append(String.format(
                "Content-Type: %s\r\n",
                mime));

        header.append("Content-Transfer-Encoding: binary\r\n");
        header.append("\r\n");
        // A stream left by an earlier call is closed before it is replaced. A failure to close is
        // ignored so the new part can still be built.
        if (file != null) {
            try { file.close(); } catch (IOException ignored) { }
        }
        // open returns null on failure, in which case the part is not built.
        file = CountingStreams.open(absPath);
        if (file == null) {
            // Dropping the header stops reads from emitting a part header that has no file body
            // after it.
            header = null;
            return false;
        }
        trailer = new ReadableByteBuffer();
        trailer.append("\r\n");
        return true;
    }

    @Override
    public void close() throws IOException {
        // The finally block makes sure the parent close runs even if closing the file throws.
        try {
            if (file != null)
                file.close();
        } finally {
            super.close();
        }
    }

    @Override
    public int read() throws IOException {
        // Segments are tried in a fixed order, and each one is skipped once its remaining count
        // reaches zero.
        if (header != null && header.remaining() > 0) {
            return header.readByte();
        }
        else if (file != null && file.remaining() > 0) {
            // file.remaining counts down from the size found at open, so the file is read until
            // that many bytes have been counted.
            return file.read();
        }
        else if (trailer != null && trailer.remaining() > 0) {
            return trailer.readByte();
        }
        else {
            return super.read();
        }
    }

    @Override
    public int read(byte[] b) throws IOException {
        // Each call serves one segment only. For example, with a 10-byte array and 4 header bytes
        // left, this call returns 4 and the next call starts on the file.
        if (header != null && header.remaining() > 0) {
            return header.readBytes(b);
        }
        else if (file != null && file.remaining() > 0) {
            return file.read(b);
        }
        else if (trailer != null && trailer.remaining() > 0) {
            return trailer.readBytes(b);
        }
        else {
            return super.read(b);
        }
    }

}
