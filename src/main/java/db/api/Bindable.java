package db.api;

/**
 * An SQL query with its arguments, which it binds to a program on demand.
 */
public interface Bindable {

    String getSql();

    void bindTo(ParamBinder binder);
}
