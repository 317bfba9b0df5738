package app.result;

/**
 * Common marker of the function types (ValueSupplier, ValueMapper, ValueCombiner, ValueMerger).
 */
public interface ActionBase {
}
