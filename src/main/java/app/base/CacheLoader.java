/*
 * Splits a file into chunks of up to 256,000 bytes on a background thread. Each chunk is stored in
 * the cache directory as a "dat" file named by the MD5 hex of its bytes, and the list of those
 * names is handed to a callback. loadPath only starts the Runnable and returns. readChunk,
 * storeChunkByHash and saveChunk form the per-chunk pipeline inside it. The callback is invoked
 * from that Runnable, with null when the file cannot be opened.
 */
package app.base;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.util.ArrayConverter;
import app.util.ArraySlice;
import app.util.Md5;
import app.util.ThreadRunner;
import io.stream.FileStreams;
import io.stream.InputStreamUtils;

public abstract class CacheLoader {

    public static boolean loadFile(File file, LoadCallback callback) {
        return loadPath(file.getAbsolutePath(), callback);
    }

    public static boolean loadPath(String path, LoadCallback callback) {
        // Runs through ThreadRunner.startThread, so the caller learns the outcome only through the
        // callback.
        ThreadRunner.startThread(new Runnable() {
            @Override
            public void run() {
                FileInputStream fis = FileStreams.openInput(path);
                if (fis == null) {
                    callback.onLoaded(null);
                    return;
                }

                List<String> keys = new ArrayList<>();
                while (true) {
                    byte[] data = readChunk(fis);
                    if (data == null) {
                        break;
                    }

                    String key = storeChunkByHash(data);
                    if (key == null) {
                        break;
                    }

                    keys.add(key);
                }

                try {
                    // A close failure is ignored, so the callback still receives the names
                    // collected so far.
                    fis.close();
                } catch (IOException e) {
                    // ignore
                }

                callback.onLoaded(ArrayConverter.toStringArray(keys));
            }
        });
        // Returns true before any chunk has been read.
        return true;
    }

    protected static byte[] readChunk(InputStream is) {
        // Each read fills at most 256,000 bytes.
        int chunkSize = 256 * 1000; // 256 KB
        byte[] data = new byte[chunkSize];

        int len = InputStreamUtils.readChunk(is, data);
        // Zero or a negative count ends the caller's loop.
        if (len <= 0) {
            return null;
        } else if (len == chunkSize) {
            return data;
        }

        return ArraySlice.sliceBytes(data, 0, len);
    }

    protected static String storeChunkByHash(byte[] data) {
        // Identical chunks hash to the same name, so they share one file on disk.
        String name = Md5.md5HexOfBytes(data);
        // The result of saveChunk is ignored, so the name is returned even if the write reported
        // failure.
        saveChunk(data, name);
        return name;
    }

    protected static boolean saveChunk(byte[] data, String fileName) {
        String path = PathBuilder.buildCachePath(fileName, "dat");
        return FileStore.writeBytes(path, data);
    }

    public interface LoadCallback {

        void onLoaded(String[] keys);
    }
}
