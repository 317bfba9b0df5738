package io.stream;

/**
 * Gives subclasses a shared zero-length byte array.
 */
public abstract class EmptyStreamBase extends StreamCopier {

    // shared empty byte array
    public static final byte[] emptyBytes = new byte[0];


}
