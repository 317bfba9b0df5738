package app.util;

import java.io.File;

/**
 * File/Directory helper functions.<br/>
 * If full paths are required, please be sure to check implementation names,
 * or use the static methods other classes that extend this one.<br/>
 */
public abstract class FilePathHelper
        extends FileHelper {

    //region names

    /**
     * Returns the name of the file without the full dir path.<br/>
     *
     * @param file The resolved filename from the path.
     * @return Filename without any leading slash or dir path.
     */
    @SuppressWarnings("WeakerAccess")//Argument is by design.
    public static String getBaseName( File file ) {
        if( file == null ) {
            Logger2.error( FilePathHelper.class, "basename", "path is null.");
            return null;
        }

        // The absolute path is used, but a relative File still yields the same last name.
        return getBaseNamePath(
                file.getAbsolutePath() );
    }

    /**
     * Returns the name of the file without the full dir path.<br/>
     * If no slashes are found in path, the value is returned as given.<br/>
     *
     * @param path Path to resolve file name from.
     * @return Filename without any leading slash or dir path.
     */
    public static String getBaseNamePath( String path ) {
        if( path == null ) {
            Logger2.error( FilePathHelper.class, "basename", "path is null.");
            return null;
        }

        // "a/b/c.txt" gives "c.txt"; a path with no slash is returned as is.
        File file = new File(
                path );

        return file.getName();
    }

    /**
     * Returns the parent directory of the provided file.<br/>
     * If no slashes are found in path, the value is returned as cwd.<br/>
     *
     * @param file File to resolve dir path for.
     * @return Path of the directory file, void of filename.
     */
    public static String getDirName( File file ) {
        if( file == null ) {
            return null;
        }

        return getDirNamePath(
                file.getAbsolutePath() );
    }

    /**
     * Returns the parent directory of the provided file.<br/>
     * If a directory is not given, the file will be stripped off,
     * and the directory given.<br/>
     *
     * @param path Path to resolve dir path for.
     * @return Path of the directory file, void of filename.
     */
    @SuppressWarnings("WeakerAccess")//Argument is by design.
    public static String getDirNamePath( String path ) {
        if( path == null ) {
            Logger2.error( FilePathHelper.class, "dirname", "path is null.");
            return null;
        }

        // A path FileChecks reports as a directory is returned unchanged rather than cut to its
        // parent.
        if( FileChecks.isDirectoryPath( path ) ) {
            return path;
        }

        // Only '/' is treated as a separator.
        int lastSlashIndex = path.lastIndexOf("/");
        if( lastSlashIndex < 0 ) {
            // A bare name such as "c.txt" resolves to the absolute path of the working directory.
            return new File(".").getAbsolutePath();
        }

        // "/c.txt" gives "/", not an empty string.
        if( lastSlashIndex == 0 ) {
            return new File("/").getAbsolutePath();
        }

        // "/a/b/c.txt" gives "/a/b", with no trailing slash.
        return path.substring(
                0,
                lastSlashIndex );
    }

    //endregion names

    //region includes

    /**
     * Checks if file is null.
     *
     * @param file file to check.
     * @return true File is null.
     */
    @SuppressWarnings("unused")
    public static boolean isNullFile( File file ) {
        return file == null;
    }

    /**
     * Checks if the array of files is null.
     *
     * @param files flies to check.
     * @return true File is null.
     */
    public static boolean isNullFileArray( File[] files ) {
        return files == null;
    }

    //endregion includes

    //region extension

    /**
     * Extracts file extension from a given path.
     *
     * @param path
     *        Path to parse, does not need to be valid to be parsable.
     * @return
     *        Extension of the file.<br/>
     *        Empty string is returned if no extension.
     */
    @SuppressWarnings("unused")
    public static String getExtension( String path ) {
        // The path must be non-null; the base name is used directly.
        String filename = getBaseNamePath(
                path );

        int subIndex = filename.lastIndexOf(".");
        // "a.tar.gz" gives "gz", while "name." and "noext" both give "". ".bashrc" gives "bashrc".
        if( ( subIndex < 0 )||
            ( subIndex == filename.length() - 1 ) ) {
            return "";
        }

        // The pre-increment skips the dot itself.
        return filename.substring(
                ++subIndex );
    }

    //endregion extension

    //region timestamp

    /**
     * Returns date that the file was last modified.<br/>
     *
     * @param file File to check.
     * @return File date last modified.<br/>
     *         File is null = (-1).
     */
    @SuppressWarnings("WeakerAccess")//Argument is by design.
    public static long getLastModified( File file ) {
        if( file == null ) {
            Logger2.error( FilePathHelper.class, "getLastModified", "file is null.");
            // -1 marks null input and is distinct from the 0 that lastModified() gives for a
            // missing file.
            return -1;
        }

        // Milliseconds since the epoch, or 0 if the file does not exist or cannot be read.
        return file.lastModified();
    }

    /**
     * Returns date that the file was last modified.<br/>
     *
     * @param filePath Absolute path of file to check.
     * @return File date last modified.
     */
    @SuppressWarnings("unused")
    public static long getLastModifiedPath( String filePath ) {
        return getLastModified(
                new File( filePath ) );
    }

    //endregion timestamp
}
