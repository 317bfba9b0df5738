package app.session;

/**
 * The user session the in-app message items belong to.
 */
public interface Session {
}
