/*
 * Thin static wrappers that read and write whole byte arrays at a path through FileOps.
 */
package app.base;

import app.util.FileOps;

public abstract class FileStore extends CacheCleaner {

    public static byte[] readBytes(String filePath) {
        return FileOps.readBytes(filePath);
    }

    public static boolean writeBytes(String filePath, byte[] data) {
        // FileOps takes the data first and the path second.
        return FileOps.writeBytesPath(data, filePath);
    }
}
