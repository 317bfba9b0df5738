/*
 * Opens a FileOutputStream for a File, appending or truncating as requested, and returns null with
 * a printed stack trace if opening fails.
 */
package io.stream;

import java.io.File;
import java.io.FileOutputStream;

public abstract class OutputStreams
{
    public static FileOutputStream open(File file, boolean append)
    {
        try
        {
            return new FileOutputStream(file, append);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
}
