package util.sequence;

import java.util.Iterator;
import java.util.Objects;

/**
* Functions for creating sequences.
*/
public abstract class SequenceBuilder extends SequenceFunctionsBase {

    /**
    * Wraps an iterator in a sequence that can be iterated only once.
    */
    public static ValueSequence asSequence(Iterator iterator) {
        Objects.requireNonNull(iterator, "<this>");
        // iterator() hands back the same iterator every time, so the sequence is limited to one
        // pass.
        return constrainOnce(
                new ValueSequence() {
                    @Override
                    public Iterator iterator() {
                        return iterator;
                    }
                }
        );
    }

    
    /**
    * Returns a sequence that can be iterated only once,
    * or the sequence itself if it already is one.
    *
    * @param sequence the sequence
    */
    public static final ValueSequence constrainOnce(ValueSequence sequence) {
        Objects.requireNonNull(sequence, "<this>");
        // A sequence that is already once-only is returned as is, so wrapping twice adds no layer.
        return !(sequence instanceof OnceSequence) ? new OnceSequence(sequence) : sequence;
    }

}
