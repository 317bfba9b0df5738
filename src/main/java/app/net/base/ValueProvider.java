/*
 * Joins Holder and ValueSupplier, and declares a get method that returns Object.
 */
package app.net.base;

import app.func.ValueSupplier;

public interface ValueProvider extends Holder, ValueSupplier {
	public Object get();
}
