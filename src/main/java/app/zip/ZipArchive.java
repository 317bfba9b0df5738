package app.zip;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

/**
 * Reads a zip's end-of-central-directory record and computes a CRC32 over the central directory
 * bytes.
 */
abstract class ZipArchive {
    /**
     * Location of the central directory in a zip file.
     */
    static class ZipEndRecord {
        /** size of the central directory */
        long centralDirSize;

        /** offset of the central directory */
        long centralDirOffset;
    }

    /**
     * Computes the CRC32 of the central directory, reading it chunk-wise.
     * @param file File to compute the CRC for.
     * @param eocd Location of the central directory.
     * @return CRC of the central directory.
     * @throws IOException If reading fails.
     */
    static long computeCrc(RandomAccessFile file, ZipEndRecord eocd) throws IOException {
        final CRC32 crc = new CRC32();
        long remaining = eocd.centralDirSize;
        file.seek(eocd.centralDirOffset);
        // The first read is capped at the directory size. A size of 0 reads 0 bytes, breaks, and
        // returns the CRC of empty input (0).
        final int bufsize = (int) Math.min(16 * 1024L, remaining);
        final byte[] buf = new byte[16 * 1024];
        int numRead = file.read(buf, 0, bufsize);
        // Reading stops once the whole directory is read, or at end of file if the file is shorter
        // than the recorded size.
        for (; numRead != -1; numRead = file.read(buf, 0, (int) Math.min(buf.length, remaining))) {
            crc.update(buf, 0, numRead);
            remaining -= numRead;
            if (remaining == 0) {
                break;
            }
        }
        return crc.getValue();
    }

    /**
     * Searches the tail of the zip file backwards for the end of central directory record.
     * @param file Opened file.
     * @return Zip data relating to location of central directory.
     * @throws IOException If bytes could not be read.
     */
    static ZipEndRecord readEndRecord(RandomAccessFile file) throws IOException {
        final long fileLength = file.length();
        // 22 is the fixed size of the record when it has no comment.
        long eocdOffset = fileLength - 22;
        if (eocdOffset < 0) {
            throw new ZipException("File too short to be a zip file: " + file.length());
        }
        // The search goes no further back than 65558 bytes from the end of the file.
        long stopOffset = fileLength - 65558;
        if (stopOffset < 0) {
            stopOffset = 0;
        }
        // The signature is stored little endian, so it is compared byte-reversed.
        int eocdConstant = Integer.reverseBytes(0x06054b50);
        while (true) {
            file.seek(eocdOffset);
            if (file.readInt() == eocdConstant) {
                break;
            }
            // Steps back one byte at a time, because the comment length is not known in advance.
            eocdOffset--;
            if (eocdOffset < stopOffset) {
                throw new ZipException("End Of Central Directory signature not found");
            }
        }
        // Skip the four 16-bit disk and entry count fields.
        file.skipBytes(2);
        file.skipBytes(2);
        file.skipBytes(2);
        file.skipBytes(2);
        ZipEndRecord eocd = new ZipEndRecord();
        // Unsigned little endian values.
        eocd.centralDirSize = Integer.reverseBytes(file.readInt()) & 0xffffffffL;
        eocd.centralDirOffset = Integer.reverseBytes(file.readInt()) & 0xffffffffL;
        return eocd;
    }

    /**
     * @param file File to compute CRC for.
     * @return The CRC of the zip's central directory.
     */
    static long crcOfFile(File file) {
        try {
            // The file is closed in finally, whether the read and CRC succeed or throw.
            final RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            try {
                final ZipEndRecord eocd = readEndRecord(randomAccessFile);
                return computeCrc(randomAccessFile, eocd);
            }
            finally {
                randomAccessFile.close();
            }
        }
        catch (Throwable thrown) {
            // Checked exceptions such as IOException or ZipException pass out unwrapped, although
            // the method declares none.
            throw ZipArchive.<RuntimeException>sneakyThrow(thrown);
        }
    }

    // Rethrows the exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException, so the checked-exception rule does not apply here.
        // The cast is erased at run time, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
