package app.util;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

/**
 * Splitter methods that return arrays of files.<br/>
 * Here search and space are handled.<br/>
 */
public abstract class FileList
    extends FileSizes {

    /**
     * Searches the given directory path for items matching criteria.<br/>
     * This internally calls listFilesFiltered(path, matcher).<br/>
     *
     * @param directoryFile Path pattern to search for.
     * @return Array of found files.
     */
    public static File[] listFiles( File directoryFile ) {
        // A default FileSearchFilter has no criteria set and accepts every entry.
        FileFilter
                fileFilter = new FileSearchFilter();

        return listFilesFiltered(
                directoryFile,
                fileFilter );
    }

    /**
     * Searches the given directory path for items matching criteria.<br/>
     * The search will look for matching file names.<br/>
     *
     * @param directoryFile Path pattern to search for.
     * @param matchFilter Matching filter.
     * @return Array of found files.
     */
    @SuppressWarnings("WeakerAccess")//Argument is by design.
    public static File[] listFilesFiltered(
            File directoryFile,
            FileFilter matchFilter) {

        // directoryFile must be non-null, because the log line dereferences it.
        if(
            !FileChecks.isDirectory( directoryFile ) ||
            FileChecks.isFile( directoryFile ) ) {
            Logger2.error(List.class, "listFiles", "'%s' is not directory.", directoryFile.getAbsoluteFile() );
            return null;
        }

        // An unreadable directory returns null, the same as a non-directory.
        if( !FileChecks.canRead( directoryFile ) ) {
            Logger2.warn(List.class, "listFiles", "'%s' is not readable.", directoryFile.getAbsoluteFile() );
            return null;
        }

        // listFiles can still return null on an I/O error, and the order of the entries is not
        // specified.
        return directoryFile.listFiles(
                matchFilter );
    }

    /**
     * Searches the given directory path for items matching criteria.<br/>
     * This internally calls listFiles(directoryFile).<br/>
     *
     * @param directoryPath Path pattern to search for.
     * @return Array of found files.
     */
    public static File[] listFilesPath(String directoryPath) {
        // The path is wrapped as given; a relative path resolves against the working directory.
        return listFiles(
                new File( directoryPath ) );
    }
}
