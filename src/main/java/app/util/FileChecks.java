/*
 * Wraps File checks so that a null File gives false instead of throwing. The path variants build a
 * File from the string first.
 */
package app.util;

import java.io.File;

public abstract class FileChecks {
	public static boolean isDirectory(File file) {
		if (file == null) {
			return false;
		}

		return file.isDirectory();
	}

	// 判断目录是否存在
	public static boolean isDirectoryPath(String path) {
		// A null path is logged and reported as not a directory.
		if (path == null) {
			Logger2.warn(FilePathHelper.class, "isDir", "dir is null.");
			return false;
		}

		return isDirectory(new File(path));
	}

	public static boolean exists(File file) {
		if (file == null) {
			return false;
		}

		return file.exists();
	}

	// 判断文件是否存在
	public static boolean isFile(File file) {
		if (file == null) {
			return false;
		}

		return file.isFile();
	}

	public static boolean isFilePath(String path) {
		return isFile(new File(path));
	}

	public static boolean canRead(File file) {
		if (file == null) {
			return false;
		}

		return file.canRead();
	}
}
