package util.sequence;

import java.util.Iterator;

/**
 * A sequence of values, read through its iterator.
 */
public interface ValueSequence {

    Iterator iterator();

}
