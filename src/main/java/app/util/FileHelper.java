package app.util;

/**
 * Helper functions for Android File API usage.<br/>
 * This class contains many of the common file path helpers used on Unix platforms.<br/>
 */
public abstract class FileHelper
    extends FileOps {
}
