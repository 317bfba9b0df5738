/*
 * A concrete multipart part whose constructor chooses what it carries: a text field, a file with a
 * given or looked-up content type, or the closing boundary. Each constructor sets up one kind
 * only. Reading then goes through the parent chain: field first, then the file segments, then the
 * boundary buffer.
 */
package io.stream;

import java.io.File;
import java.io.IOException;

import app.util.MimeTypes;

public class MultipartUpload extends FieldMultipartStream
{
    // field only constructor
    public MultipartUpload(
        String name, String value, final String startBoundary)
    {
        initField(name, value, startBoundary);
    }

    // closing boundary only constructor
    public MultipartUpload(final String endBoundary)
    {
        writeClosingBoundary(endBoundary);
    }

    // file only constructor
    public MultipartUpload(
        String name, File file, final String startBoundary)
    {
        // When no content type is passed, MimeTypes supplies one for the file.
        initFile(name, file, MimeTypes.getMimeType(file), startBoundary);
    }
    
    // file only constructor
    public MultipartUpload(
        String name, File file, String mime, final String startBoundary)
    {
        initFile(name, file, mime, startBoundary);
    }

    @Override
    public long remaining() {
        return super.remaining();
    }

    @Override
    public int read() throws IOException {
        return super.read();
    }

    @Override
    public int read(byte[] buf) throws IOException {
        return super.read(buf);
    }
}
