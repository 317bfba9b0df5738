// Stands in for androidx.room.RoomDatabase (AndroidX Room, not served here): compiles SQL on an
// open SQLite database, through the app's own sqlite statement wrapper.
package androidx.room;

import android.database.sqlite.SQLiteDatabase;

import db.api.Statement;
import sqlite.SqliteStatementWrapper;

public class RoomDatabase {
    private final SQLiteDatabase database;

    public RoomDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public Statement compileStatement(String sql) {
        return new SqliteStatementWrapper(database.compileStatement(sql));
    }
}
