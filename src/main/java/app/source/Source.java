package app.source;

/**
 * Where a provider's data comes from.
 */
public interface Source {
}
