package db.api;

/**
 * A compiled SQL statement that is bound, then executed.
 */
public interface Statement extends ParamBinder {

    void execute();

    int executeUpdateDelete();

    long executeInsert();
}
