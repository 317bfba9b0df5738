/*
 * Wraps a SQLiteStatement as a Statement: the same object goes to the binder superclass, so
 * parameters bound there apply to the execute calls forwarded here.
 */
package sqlite;

import db.api.Statement;

import android.database.sqlite.SQLiteStatement;

public class SqliteStatementWrapper extends SqliteProgramBinder implements Statement {

	private final SQLiteStatement statement;

	public SqliteStatementWrapper(SQLiteStatement statement) {
		super(statement);
		this.statement = statement;
	}

	@Override
	public void execute() {
		statement.execute();
	}

	@Override
	public int executeUpdateDelete() {
		return statement.executeUpdateDelete();
	}

	@Override
	public long executeInsert() {
		return statement.executeInsert();
	}
}
