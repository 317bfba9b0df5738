/*
 * Reports file sizes in bytes or in whole megabytes, using -1 for a null argument or for anything
 * that is not an existing regular file.
 */
package app.util;

import java.io.File;

public abstract class FileSizes extends FileChecks {
	// 得到文件大小, -1代表错误
	public static long size(File file) {
		if (file == null) {
			Logger2.warn(FilePathHelper.class, "sizeB", "file is null.");
			return -1;
		}
		
		
		if (isFile(file) == false) {
			Logger2.warn(FilePathHelper.class, "sizeB", "file '%s' is not exist.",
					file.getAbsolutePath());
			return -1;
		}

		return file.length();
	}

	public static int sizeMegabytes(File file) {
		long bytes = size(file);
		if (bytes < 0) {
			return -1;
		}
		// Integer division truncates, so 1,572,864 bytes gives 1 and anything under 1,048,576
		// bytes gives 0.
		return (int) (bytes / 1024 / 1024);
	}
	
	public static int sizeMb(String path) {
		if (path == null) {
			Logger2.warn(FilePathHelper.class, "sizeMB", "path is null.");
			return -1;
		}
		
		return sizeMegabytes(new File(path));
	}
}
