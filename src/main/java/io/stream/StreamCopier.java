/*
 * Copies an input stream to an output stream in batches taken from SafeStreamOps.readAll, writing
 * each batch and adding up the lengths. The listener is told only when a write fails; if none is
 * given, a no-op listener is used.
 */
package io.stream;

import java.io.InputStream;
import java.io.OutputStream;

import app.util.Logger2;

public abstract class StreamCopier extends SafeStreamOps {

    protected static class NoOpCopyListener implements CopyListener {

        @Override
        public void onFailure() {

        }
    }

    public interface CopyListener
    {
        void onFailure();
    }

    public static long copy(
            InputStream inStream,
            OutputStream outStream,
            CopyListener copyListener
    )
    {
        long total = 0;

        while (true)
        {
            if (inStream == null || outStream == null)
            {
                Logger2.warn(StreamCopier.class,
                        "copy", "stream is null.");
                return -1;
            }

            if (copyListener == null)
                copyListener = new NoOpCopyListener();

            // Each readAll call reads until the end or a socket timeout. An empty batch means the
            // timeout came before any data, and it stops the copy.
            byte[] data = SafeStreamOps.readAll(inStream);
            if (data == null)
            {
                // Null before anything is copied gives -1. After earlier batches, it ends the loop
                // and the total so far is returned.
                if (total == 0)
                    return -1;

                // hit the end
                break;
            }

            if (data.length == 0)
                break;

            if (!OutputStreamUtils.write(outStream, data))
            {
                copyListener.onFailure();
                return -1;
            }
            total += data.length;
        }

        return total;

    }

}
