package app.range;

/**
 * Base of the range helpers in {@link Ranges}.
 */
abstract class RangesBase {
}
