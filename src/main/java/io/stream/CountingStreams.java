/*
 * Opens a counting file stream from a File or a path. If opening fails, it prints the stack trace
 * and returns null instead of throwing.
 */
package io.stream;

import java.io.File;

public abstract class CountingStreams
{ 
    public static CountingFileInputStream open(File file)
    {
        try
        {
            return new CountingFileInputStream(file);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    public static CountingFileInputStream open(String path)
    {
        return open(new File(path));
    }
}
