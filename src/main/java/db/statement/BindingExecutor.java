/*
 * Subclasses supply bind, which fills an acquired statement from one argument before execute runs
 * it.
 */
package db.statement;

import db.api.Statement;

import androidx.room.RoomDatabase;

public abstract class BindingExecutor extends StatementBase {

    public BindingExecutor(RoomDatabase db) {
        super(db);
    }

    public final void execute(Object arg) {
        Statement stmt = acquireStatement();
        try {
            bind(stmt, arg);
            stmt.execute();
        } finally {
            // Release runs in finally, so the statement is handed back even when bind or execute
            // throws.
            releaseStatement(stmt);
        }
    }

    protected abstract void bind(Statement stmt, Object arg);
}
