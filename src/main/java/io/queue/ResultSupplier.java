/*
 * Supplies a Result wrapping a value of type T through getResult.
 */
package io.queue;

import core.Result;

public interface ResultSupplier<T> {

    Result<T> getResult();

}
