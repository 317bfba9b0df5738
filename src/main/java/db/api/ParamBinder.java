package db.api;

import java.io.Closeable;

/**
 * Takes the values of a compiled SQL program's parameters. Indices are 1-based, as in SQLite.
 */
public interface ParamBinder extends Closeable {

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
