package io.stream;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;

import app.util.Logger2;

public abstract class SafeStreamOps {

    /**
     * Returns false instead of throwing on a null stream or a failed flush.
     */
    public static boolean flush(OutputStream stream)
    {
        if (stream == null)
        {
            Logger2.warn(SafeStreamOps.class,
                    "flush", "stream is null.");
            return false;
        }

        try
        {
            stream.flush();
            return true;
        }
        catch (Exception ex)
        {
            Logger2.warn(SafeStreamOps.class,
                    "flush", "failed to flush.");
            return false;
        }
    }

    /**
     * A socket read timeout gives 0, not -1. readAll treats it as the end of the data currently
     * available, not as an error. Any other read failure gives -2.
     */
    protected static int readChunk(
            InputStream stream,
            byte[] buf)
    {
        if (stream == null)
        {
            Logger2.warn(SafeStreamOps.class, "read", "stream is null.");
            return -1;
        }

        try {
            return stream.read(buf);
        }
        catch (SocketTimeoutException ex)
        {
            return 0;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            Logger2.warn(SafeStreamOps.class,
                    "read", "read failed.");
            return -2;
        }
    }

    /**
     * Reads until the end or a timeout. It gives null when the end comes with no data or a read
     * fails, and an empty array when a timeout comes first.
     */
    protected static byte[] readAll(
            InputStream stream)
    {
        byte[] buf = null;
        ByteArrayOutputStream ret = new ByteArrayOutputStream();
        buf = new byte[65535];

        while (true)
        {
            int chunk = readChunk(
                    stream, buf);

            if (chunk < -1)
            {
                OutputStreamUtils.close(ret);
                return null;
            }

            if (chunk < 0)
            {
                // nothing was read before the end
                if (ret.size() == 0)
                {
                    OutputStreamUtils.close(ret);
                    return null;
                }

                break;
            }

            // Only a timeout gives 0 here, since buf is never empty. Stop and return what was read
            // so far.
            if (chunk == 0)
                break;

            if (!OutputStreamUtils.write(ret, buf, 0, chunk))
            {
                OutputStreamUtils.close(ret);
                ret = null;
                break;
            }
        }

        if (ret == null)
            return null;

        buf = ret.toByteArray();
        OutputStreamUtils.close(ret);
        return buf;
    }
}
