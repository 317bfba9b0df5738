/*
 * Adapts an Android SQLiteProgram to the ParamBinder interface, forwarding each bind with the same
 * index and value, so indexes are 1-based as SQLiteProgram expects; close releases the program.
 */
package sqlite;

import android.database.sqlite.SQLiteProgram;

import db.api.ParamBinder;

class SqliteProgramBinder implements ParamBinder {

	private final SQLiteProgram program;

	SqliteProgramBinder(SQLiteProgram program) {
		this.program = program;
	}

	@Override
	public void bindDouble(int index, double value) {
		program.bindDouble(index, value);
	}

	@Override
	public void bindLong(int index, long value) {

		program.bindLong(index, value);
	}

	@Override
	public void bindBlob(int index, byte[] value) {

		program.bindBlob(index, value);
	}

	@Override
	public void close() {
		program.close();

	}

	@Override
	public void bindNull(int index) {
		program.bindNull(index);
	}

	@Override
	public void bindString(int index, String value) {
		program.bindString(index, value);

	}

}
