package app.util;

import java.io.File;
import java.io.FileFilter;

/**
 * FileFilter base implementation.<br/>
 * This will match names with a regex pattern.<br/>
 * Date comparison are also performed (as seconds).<br/>
 * This class also provides the ability to return specific file types.<br/>
 * This defaults to null names, unset dates, and a false for directory and files.<br/>
 */
public class FileSearchFilter
        implements FileFilter {

    /**
     * Regex to match file name values.
     */
    protected String namePattern = null;

    /**
     * Bounds of the last modified time of files to return, 0 when unset.
     * Age is calculated by File.lastModified() / 1000.
     */
    @SuppressWarnings("WeakerAccess")//Tells IDE this is by design.
    protected long
            minModified = 0,
            maxModified = 0;

    /**
     * Indicates method should only return directories or files.
     */
    protected boolean
            directoriesOnly = false,
            filesOnly = false;

    //FF::accept
    /**
     * Confirms if file matches all criteria.<br/>
     *
     * @param file The file to check.
     * @return Indicates file passes tests.
     */
    @Override
    public boolean accept( File file ) {
        // Checks stop at the first failure; only a failed file-type check is logged.
        if( !matchesName( file ) ) {
            return false;
        }

        if( !isBeforeMaxTime( file ) ) {
            return false;
        }

        if( !isAfterMinTime( file ) ) {
            return false;
        }

        if( !isDirectoryAllowed( file ) ) {
            return false;
        }

        if( !isFileAllowed( file ) ) {
            Logger2.info(this, "accept", "file is false.");
            return false;
        }

        return true;
    }

    /**
     * Checks if directory criteria properties are set.<br/>
     *
     * @param file file to check.
     * @return Indicates file passed criteria.
     */
    protected boolean isDirectoryAllowed( File file ) {
        // directoriesOnly and filesOnly are independent. Setting both accepts nothing, because a
        // path cannot be both.
        if( !this.directoriesOnly ) {
            return true;
        }

        return file.isDirectory();
    }

    /**
     * Checks if regular file criteria properties are set.<br/>
     *
     * @param file file to check.
     * @return Indicates file passed criteria.
     */
    protected boolean isFileAllowed( File file ) {
        if( !this.filesOnly ) {
            return true;
        }

        return file.isFile();
    }

    /**
     * Checks if file object name matches the name pattern.<br/>
     *
     * @param file file to check.
     * @return Indicates file passed criteria.
     */
    protected boolean matchesName( File file ) {
        // A null or empty pattern accepts every name.
        if( StringUtils.isEmpty( namePattern ) ) {
            return true;
        }

        // Only the last path segment is matched, never the directory part.
        return RegexUtils.matchRegex(
                namePattern,
                file.getName() );
    }

    /**
     * Checks if a file has a last modified date after a threshold.<br/>
     *
     * @param file file to check.
     * @return Indicates file passed criteria.
     */
    protected boolean isAfterMinTime( File file ) {
        // Bounds are whole seconds and inclusive: 1,500,999 ms counts as 1500 s. lastModified() is
        // 0 for a missing file, so such a file fails any non-zero minimum.
        if( minModified == 0 ) {
            return true;
        }

        return ( file.lastModified() / 1000 ) >= minModified;
    }

    /**
     * Checks if a file has a last modified date before threshold.<br/>
     *
     * @param file file to check.
     * @return Indicates file passed criteria.
     */
    protected boolean isBeforeMaxTime( File file ) {
        // 0 means unset, so a bound of exactly second 0 cannot be expressed.
        if( maxModified == 0 ) {
            return true;
        }

        return ( file.lastModified() / 1000 ) <= maxModified;
    }
}
