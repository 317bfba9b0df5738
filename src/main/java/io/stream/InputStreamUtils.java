package io.stream;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import app.util.Logger2;

public abstract class InputStreamUtils {
    /**
     * Does a single read into buf. It returns -1 on a null stream, at the end, or on any
     * exception, so failure and end look alike.
     */
    public static int readChunk(
            InputStream stream,
            byte[] buf)
    {
        if (stream == null)
        {
            Logger2.warn(InputStream.class, "read", "stream is null.");
            return -1;
        }

        try {
            return stream.read(buf);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return -1;
        }

    }

    /**
     * Reads to the end in chunks of 65535 bytes. It returns null when nothing was read, a read
     * failed or a write failed, and never returns an empty array.
     */
    public static byte[] readAll(
            InputStream stream)
    {
        byte[] buf = null;
        ByteArrayOutputStream ret = new ByteArrayOutputStream();
        buf = new byte[65535];

        while (true)
        {
            int chunk;
            try {
                chunk = (stream == null)
                        ? InputStreamUtils.readChunk(stream, buf)
                        : stream.read(buf);
            }
            catch (Exception ex) {
                ex.printStackTrace();
                OutputStreamUtils.close(ret);
                return null;
            }

            // The end of the stream, or a null stream.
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
