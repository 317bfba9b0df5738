/*
 * Keeps a context as a chain nested to the left, with the newest element outermost. plus rebuilds
 * the chain through fold and minusKey so that each key appears only once, get walks the chain from
 * the right, and fold recurses to the leftmost end first.
 */
package coroutine;

import app.func.ValueCombiner;

/**
 * A context of two or more elements: the context left of the last element, and that element.
 */
final class CombinedContext implements CoroutineContext {
    private final CoroutineContext left;
    private final Element element;

    CombinedContext(CoroutineContext left, Element element) {
        this.left = left;
        this.element = element;
    }

    /**
     * Adds the elements of context to base one by one; each replaces the element of base under
     * the same key.
     */
    static CoroutineContext plus(CoroutineContext base, CoroutineContext context) {
        if (context == EmptyCoroutineContext.INSTANCE) {
            return base;
        }
        return (CoroutineContext) context.fold(base, (acc, added) -> {
            Element element = (Element) added;
            // Removing the key first moves a replaced element to the right end: adding B2 to [A,
            // B] gives [A, B2].
            CoroutineContext removed = ((CoroutineContext) acc).minusKey(element.getKey());
            return removed == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(removed, element);
        });
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return plus(this, context);
    }

    @Override
    public Element get(Key key) {
        CombinedContext current = this;
        while (true) {
            Element found = current.element.get(key);
            if (found != null) {
                return found;
            }
            // The leftmost part is not a combined context, so it answers get itself.
            if (!(current.left instanceof CombinedContext)) {
                return current.left.get(key);
            }
            current = (CombinedContext) current.left;
        }
    }

    @Override
    public Object fold(Object initial, ValueCombiner operation) {
        // The left part folds first, so elements reach operation in the order they were added.
        return operation.combine(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        // Getting the same object back means the key was absent on the left, so this unchanged
        // object is returned.
        if (newLeft == left) {
            return this;
        }
        return newLeft == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(newLeft, element);
    }
}
