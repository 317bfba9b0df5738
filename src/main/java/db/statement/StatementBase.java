package db.statement;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;

import db.api.Statement;

/**
 * Keeps one compiled statement of {@link #createQuery()} and lends it to one caller at a time;
 * a caller that comes while it is lent gets a statement of its own.
 */
public abstract class StatementBase {
    private final RoomDatabase database;
    private final AtomicBoolean lent = new AtomicBoolean(false);
    private volatile Statement shared;

    public StatementBase(RoomDatabase database) {
        this.database = database;
    }

    protected abstract String createQuery();

    public Statement acquireStatement() {
        if (lent.compareAndSet(false, true)) {
            if (shared == null) {
                shared = database.compileStatement(createQuery());
            }
            return shared;
        }
        return database.compileStatement(createQuery());
    }

    public void releaseStatement(Statement statement) {
        if (statement == shared) {
            lent.set(false);
        }
    }
}
