/*
 * Turns a header's name and value strings into UTF-8 bytes, each held in its own ByteStore.
 */
package frames;

import java.nio.charset.StandardCharsets;

import bytes.ByteStore;

/**
 * One header of a frame: its name and value as bytes.
 */
public final class HeaderField {
    public final ByteStore name;
    public final ByteStore value;

    public HeaderField(String name, String value) {
        this.name = bytesOf(name);
        this.value = bytesOf(value);
    }

    private static ByteStore bytesOf(String text) {
        ByteStore store = new ByteStore();
        // UTF-8 can use several bytes for one character, so the byte count is written, not the
        // text length.
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        store.write(bytes, 0, bytes.length);
        return store;
    }
}
