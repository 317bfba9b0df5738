package util.sequence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
* Sequence to list
* util class
*/
public abstract class SequenceListUtil extends SequenceBuilder {

    /**
    * Returns the elements of the sequence as a list.
    */
    public static List toList(ValueSequence sequence) {
        Objects.requireNonNull(sequence,"<this>");
        // Only one iterator is taken, so once-only sequences work here too.
        Iterator iterator = sequence.iterator();
        List list;
        // if no elements present
        if(!iterator.hasNext()) {
            // The list type depends on size: factory lists for zero or one element, a new
            // ArrayList for two or more.
            list = Collections.emptyList();
        } else {
            // if it is a single value
            Object element = iterator.next();
            if(!iterator.hasNext()) {
                list = Collections.singletonList(element);
            } else {
                // if multiple values
                ArrayList arrayList =new ArrayList();
                arrayList.add(element);
                while(iterator.hasNext()) {
                    arrayList.add(iterator.next());
                }
                list = arrayList;
            }
        }
        return list;
    }

}
