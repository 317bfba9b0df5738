/*
 * Adds a plain form-field part to the multipart chain. Once a field is set up, its prebuilt bytes
 * replace everything the parent classes would produce, for both reads and the remaining count.
 * initField builds the part from a boundary line, a Content-Disposition header naming the field, a
 * blank line, the value and a closing CRLF.
 */
package io.stream;

import java.io.IOException;

public abstract class FieldMultipartStream extends FileMultipartStream {

    protected ReadableByteBuffer fieldPart = null;

    @Override
    public long remaining() {
        if (fieldPart == null)
            return super.remaining();
        else
            return fieldPart.remaining();
    }

    protected boolean initField(
            String name,
            String value,
            final String startBoundary)
    {
        fieldPart = new ReadableByteBuffer();
        fieldPart.append(String.format(
                "--%s\r\n",
                startBoundary));
        fieldPart.append(String.format(
                "Content-Disposition: form-data; " +
                        "name=\"%s\"\r\n",
                name));
        fieldPart.append("\r\n");
        fieldPart.append(value);
        fieldPart.append("\r\n");
        return true;
    }

    @Override
    public int read() throws IOException
    {
        if (fieldPart == null)
            return super.read();
        else
            return fieldPart.readByte();
    }

    @Override
    public int read(byte[] b) throws IOException {
        if (fieldPart == null)
            return super.read(b);
        else
            return fieldPart.readBytes(b);
    }
}
