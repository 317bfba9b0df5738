package app.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import io.stream.FileStreams;
import io.stream.InputStreamUtils;
import io.stream.OutputStreamUtils;
import io.stream.OutputStreams;

/**
 * File methods that return types other than File objects.<br/>
 * Here IO is handled for string, byte, and input stream types.<br/>
 */
public abstract class FileOps
    extends FileList {

    //region permissions

    /**
     * Checks if a user has permission to write to file.<br/>
     * If the file does not exist, the parent directory write status is returned.<br/>
     *
     * @param file file or dir to check.
     * @return Indicate the file is writable.
     */
    public static boolean canWriteFile( File file ) {
        // file must be non-null. An existing file or directory reports its own write flag.
        if( file.isFile() ) {
            return file.canWrite();
        }

        if( file.isDirectory() ) {
            return file.canWrite();
        }

        // For a missing path the parent is checked, recursing until an existing ancestor is found.
        // With only /a present, /a/b/c.txt reports /a's write flag.
        return canWritePath(
                file.getAbsoluteFile().getParent() );
    }

    /**
     * Checks if a user has permission to write to file.<br/>
     * If the file does not exist, the parent directory write status is returned.<br/>
     *
     * @param directoryPath dir to check.
     * @return Indicate the directory is writable.
     */
    public static boolean canWritePath( String directoryPath ) {
        return canWriteFile(
                new File(
                        directoryPath ) );
    }

    //endregion permissions

    //region write

    /**
     * Deletes the files and directories located in the path.<br/>
     *
     * @return False if file is null, otherwise true.
     */
    @SuppressWarnings({"WeakerAccess", "UnusedReturnValue"})//Argument is by design.
    public static boolean deleteFile( File file ) {
        if(  file == null ) {
            Logger2.error( FilePathHelper.class, "delete", "file is null.");
            return false;
        }

        // The path is captured up front for the log lines written after deletion.
        String
                path = file.getAbsolutePath();

        // Directories are emptied depth-first, because File.delete fails on a non-empty directory.
        // isDirectory() follows symbolic links, so a link to a directory has its target's children
        // deleted.
        if( file.isDirectory() ) {
            String[] children = file.list();
            // list() returns null when the directory cannot be read.
            if( children != null ) {
                final int
                        count = children.length;

                for ( int i = 0 ; i < count ; i++ ) {
                    // Each child path is built with '/' and deleted through deletePath, which
                    // recurses back here.
                    deletePath(
                            String.format( "%s/%s", path, children[i] ) );
                }
            }
        }

        // A path that is already gone counts as success.
        if( !file.exists() ) {
            Logger2.info(FilePathHelper.class, "delete", "'%s' is already deleted.", path );
            return true;
        }

        // A failed delete is only logged and still returns true; per the contract, false comes
        // only from null input.
        if( !file.delete() ) {
            Logger2.info(FilePathHelper.class, "delete", "failed to delete '%s'.", path );
            return true;
        }

        Logger2.info(FilePathHelper.class, "delete", "'%s' is deleted.", path );
        return true;
    }

    /**
     * Deletes the files and directories located in the path.<br/>
     *
     * @param path Path to delete.
     * @return False if path is null, otherwise the result of deleteFile.
     */
    @SuppressWarnings("WeakerAccess")//Argument is by design.
    public static boolean deletePath( final String path ) {
        if( path == null ) {
            Logger2.error( FilePathHelper.class, "delete", "path is null.");
            return false;
        }

        java.io.File fileOrDirectory = new java.io.File(
                path );

        // The result is that of deleteFile.
        return deleteFile(
                fileOrDirectory );
    }

    /**
     * Deletes the file or directory if it exists.<br/>
     * @param directory file or directory to delete.
     * @return (true) Nothing to delete, or the result of deleteFile.
     */
    @SuppressWarnings("unused")
    public static boolean deleteIfExists(
            File directory ) {
        if( directory == null ) {
            return true;
        }

        // Checking existence first lets a missing path return true without logging.
        if( !FileChecks.exists( directory ) ) {
            return true;
        }

        return deleteFile(
                directory );
    }

    /**
     * Deletes the file or directory if it exists.<br/>
     * @param filePath file or directory to delete.
     * @return (true) Nothing to delete, or the result of deleteFile.
     */
    public static boolean deleteIfExistsPath(
            String filePath ) {
        if( filePath == null ) {
            return true;
        }

        return deleteIfExists(
                new File( filePath ) );
    }

    /**
     * Creates the directory for the path provided.<br/>
     * If the directory is already created, then nothing will happen.<br/>
     * @param directoryFile Directory to create.
     * @return True if the directory is created or already exists.
     *         False if a directory create fails.
     */
    @SuppressWarnings("WeakerAccess")//Argument is by design.
    public static boolean makeDirs( File directoryFile ) {
        if( directoryFile == null ) {
            Logger2.info(FilePathHelper.class, "mkdir", "dir is null.");
            return false;
        }

        // exists() is also true for a regular file, which then counts as success.
        if( directoryFile.exists() ) {
            return true;
        }

        // mkdirs creates any missing parents along the way.
        if( !directoryFile.mkdirs() ) {
            Logger2.error(FilePathHelper.class, "mkdir", "failed to create directory '%s'.", directoryFile );
            return false;
        }

        return true;
    }

    /**
     * Creates the directory for the path provided.<br/>
     * If the directory is already created, then nothing will happen.<br/>
     * @param directoryPath Path to create.
     * @return True if the directory is created or already exists.
     *         False if a directory create fails.
     */
    public static boolean makeDirsPath( String directoryPath ) {
        // A null or empty path returns false before any File is created.
        if( StringUtils.isEmpty( directoryPath ) ) {
            return false;
        }

        return makeDirs(
                new File( directoryPath ) );
    }

    //endregion write

    //region IO

    /**
     * Reads all bytes from file path.<br/>
     *
     * @param filePath Path to read buffer from.
     * @return All bytes as buffer.
     */
    @SuppressWarnings({"WeakerAccess"})//Argument is by design.
    public static byte[] readBytes( String filePath ) {
        // The whole file is read into memory at once.
        return InputStreamUtils.readAll(
                FileStreams.openInput( filePath ) );
    }

    /**
     * Writes a text file item.<br/>
     *
     * @param stream Stream to read data from.
     * @param file File to write to.
     * @return Indicates file wrote successfully.
     */
    public static boolean writeStream( InputStream stream, File file ) {
        // The parent directory is created first, so opening the output does not fail on a missing
        // directory.
        if( !makeDirsPath(FilePathHelper.getDirName(file))) {
            Logger2.info(FilePathHelper.class, "write", "failed to make dir '%s'.", FilePathHelper.getDirName(file ) );
            return false;
        }

        // Opened in overwrite mode (append is false).
        FileOutputStream
                outputStream =
                OutputStreams.open(file, false );

        // A negative copy result means failure; the output is closed on both paths. The input
        // stream is not closed here and stays with the caller.
        if( FileStreams.copy( stream, outputStream ) < 0 ) {
            Logger2.error(FilePathHelper.class, "write", "failed to write buffer to file '%s'.", file );
            OutputStreamUtils.close( outputStream );
            return false;
        }

        OutputStreamUtils.close( outputStream );
        return true;
    }

    /**
     * Writes a text file item.<br/>
     *
     * @param stream Stream to read data from.
     * @param filePath Path of file to write to.
     * @return Indicates file wrote successfully.
     */
    public static boolean writeStreamPath( InputStream stream, String filePath ) {
        return writeStream(
                stream,
                new File( filePath ) );
    }

    /**
     * Writes a bytes array to a file.<br/>
     * Please note that the file will be overwritten completely.<br/>
     *
     * @param buffer Buffer to write to file.
     * @param file Path of file to write to.
     * @return (true) File was written complete.
     *         (false) Buffer is null, or file is null.<br/>
     *         (false) Write file could not be opened.<br/>
     *         (false) Failed to write buffer to file.<br/>
     */
    public static boolean writeBytes( byte[] buffer, File file) {
        // append is false, so any existing content is truncated.
        return writeBytesAppend(
                buffer,
                file,
                false );
    }

    /**
     * Writes a bytes array to a file.<br/>
     * This is a basic file append handler.<br/>
     *
     * @param buffer Buffer to write to file.
     * @param file Path of file to write to.
     * @param append Indicates buffer should append to file.
     * @return (true) File was written complete.
     *         (false) Buffer is null, or file is null.<br/>
     *         (false) Write file could not be opened.<br/>
     *         (false) Failed to write buffer to file.<br/>
     */
    public static boolean writeBytesAppend( byte[] buffer, File file, boolean append ) {
        if(
            ( buffer == null )||
            ( file == null ) ) {

            Logger2.error(FilePathHelper.class, "write", "buffer or file is null.");
            return false;
        }

        // The parent directory is created before opening, because the open fails when the
        // directory is missing.
        if( !makeDirsPath(FilePathHelper.getDirName(file))) {
            Logger2.info(FilePathHelper.class, "write", "failed to make dir '%s'.", FilePathHelper.getDirName(file ) );
            return false;
        }

        FileOutputStream
                outputStream =
                OutputStreams.open(file, append);

        // A failed open is caught here, before any write.
        if( FileStreams.isNull( outputStream ) ) {
            Logger2.error(FilePathHelper.class, "write", "failed to open write file '%s'.", file );
            return false;
        }

        // The output stream is closed on both the failure and success paths.
        if( !OutputStreamUtils.write(
                outputStream,
                buffer ) ) {
            Logger2.error(FilePathHelper.class, "write", "failed to write buffer to file '%s'.", file );
            OutputStreamUtils.close( outputStream );
            return false;
        }

        OutputStreamUtils.close( outputStream );
        return true;
    }

    /**
     * Writes a bytes array to a file.<br/>
     * Please note that the file will be overwritten completely.<br/>
     *
     * @param buffer Buffer to write to file.
     * @param filePath Path of file to write to.
     * @return (true) File was written complete.
     *         (false) Path is empty.<br/>
     *         (false) Buffer is null.<br/>
     *         (false) Write file could not be opened.<br/>
     *         (false) Failed to write buffer to file.<br/>
     */
    @SuppressWarnings("unused")
    public static boolean writeBytesPath( byte[] buffer, final String filePath ) {
        // An empty path is rejected here; a null buffer is rejected in writeBytesAppend.
        if( StringUtils.isEmpty( filePath ) ) {
            return false;
        }

        return writeBytes(
                buffer,
                new File( filePath ) );
    }

    //endregion IO
}
