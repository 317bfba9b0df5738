/*
 * A Filter that also tests one object of type T, answering true or false.
 */
package io.queue;

import core.Filter;

public interface ObjectFilter<T> extends Filter {

    boolean test(T object);

}
