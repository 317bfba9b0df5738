/*
 * Static helpers that open file streams by path and copy between streams. When a stream cannot be
 * opened, they log a warning and return null instead of throwing. Copying goes through
 * StreamCopier with no listener, so a failed write shows only as a -1 result.
 */
package io.stream;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.util.FileOps;
import app.util.Logger2;

public abstract class FileStreams extends EmptyStreamBase {

    public static long copy(
            InputStream inStream,
            OutputStream outStream
        )
    {
        // Returns the total bytes copied, or -1 if either stream is null, nothing was read, or a
        // write failed.
        return StreamCopier.copy(
                inStream, outStream, null);
    }

    public static boolean isNull(OutputStream outStream)
    {
        return (outStream == null);
    }

    public static FileInputStream openInput(
            String filePath)
    {
        try
        {
            return new FileInputStream(filePath);
        }
        catch (Exception ex)
        {
            Logger2.warn(FileStreams.class, "getFileInputStream",
                    "failed to open stream '%s'.", filePath);
            return null;
        }
    }

    public static FileOutputStream openOutput(
            String filePath
        )
    {
        // Defaults to not appending, so an existing file at the path is deleted first.
        return openOutput(filePath, false);
    }

    public static FileOutputStream openOutput(
            String filePath,
            boolean appending
        )
    {
        FileOutputStream ret = null;
        // When not appending, FileOps.deleteIfExistsPath must succeed first. Otherwise null is
        // returned and nothing is opened.
        if (!appending)
        {
            if (!FileOps.deleteIfExistsPath(filePath))
            {
                Logger2.warn(FileStreams.class, "getFileOutputStream",
                        "append is false, but file is exist.");
                return null;
            }
        }

        try
        {
            // Opens the file for append when appending is true and truncates it otherwise.
            ret = new FileOutputStream(filePath, appending);
        }
        catch (Exception ex)
        {
            Logger2.warn(FileStreams.class, "getFileOutputStream",
                    "failed to open stream '%s'.", filePath);
            return null;
        }

        return ret;
    }
}
