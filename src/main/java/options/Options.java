package options;

/**
 * Options of one load, handed to the loaders with the model and the size.
 */
public final class Options {
}
