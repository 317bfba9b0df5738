package util.sequence;

import checks.ParameterChecks;

import collections.ListFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
* Sequence to list
* util class
*/
abstract class SequenceListUtil extends SequenceConversionsBase {

    /**
    * Returns the elements of the sequence as a list.
    */
    public static List toList(ValueSequence sequence) {
        ParameterChecks.checkNotNull(sequence,"<this>");
        // Only one iterator is taken, so once-only sequences work here too.
        Iterator iterator = sequence.iterator();
        List list;
        // if no elements present
        if(!iterator.hasNext()) {
            // The list type depends on size: factory lists for zero or one element, a new
            // ArrayList for two or more.
            list = ListFactory.emptyList();
        } else {
            // if it is a single value
            Object element = iterator.next();
            if(!iterator.hasNext()) {
                list = ListFactory.singletonList(element);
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
