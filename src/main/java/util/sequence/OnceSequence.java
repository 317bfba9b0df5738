package util.sequence;

import java.util.Iterator;

/**
 * Wraps a sequence so that it can be iterated only once; a second iterator() throws.
 */
public class OnceSequence implements ValueSequence {

    private ValueSequence sequence;

    public OnceSequence(ValueSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public synchronized Iterator iterator() {
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        Iterator iterator = sequence.iterator();
        sequence = null;
        return iterator;
    }
}
