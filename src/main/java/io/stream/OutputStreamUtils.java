/*
 * Wraps close and write on an OutputStream so that failures become a false result with the stack
 * trace printed; write failures also log a warning. Both write forms log a warning and return
 * false on a null stream without touching it.
 */
package io.stream;

import java.io.OutputStream;

import app.util.Logger2;

public abstract class OutputStreamUtils {

    public static boolean close(OutputStream stream)
    {
        try
        {
            // There is no null check here, so a null stream raises an exception that the catch
            // turns into false.
            stream.close();
            return true;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return false;
        }
    }

    public static boolean write(
            OutputStream stream,
            byte[] data)
    {
        if (stream == null)
        {
            Logger2.warn(OutputStreamUtils.class,
                    "write", "stream is null.");
            return false;
        }

        try
        {
            stream.write(data);
            return true;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            Logger2.warn(OutputStreamUtils.class,
                    "write", "failed to write.");
            return false;
        }
    }

    public static boolean write(
            OutputStream stream,
            byte[] data,
            int off,
            int len)
    {
        if (stream == null)
        {
            Logger2.warn(OutputStreamUtils.class,
                    "write", "stream is null.");
            return false;
        }

        try
        {
            // Writes len bytes of data starting at off. The readAll helpers pass 0 and the chunk
            // count just read.
            stream.write(data, off, len);
            return true;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            Logger2.warn(OutputStreamUtils.class,
                    "write", "failed to write.");
            return false;
        }
    }
}
