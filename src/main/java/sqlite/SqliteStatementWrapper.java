package sqlite;

import db.Statement;

import android.database.sqlite.SQLiteStatement;

class SqliteStatementWrapper extends SqliteProgramBinder implements Statement {

	/**
	 * The same object is kept typed as SQLiteStatement for the execute calls, while the superclass
	 * binds through it.
	 */
	private final SQLiteStatement statement;

	SqliteStatementWrapper(SQLiteStatement statement) {
		super(statement);
		this.statement = statement;
	}

	@Override
	public int executeUpdateDelete() {
		return statement.executeUpdateDelete();
	}

	@Override
	public long executeInsert() {
		// Returns the new row ID, or -1 if the insert failed.
		return statement.executeInsert();
	}
}
