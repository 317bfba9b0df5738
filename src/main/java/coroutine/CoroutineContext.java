package coroutine;

import app.func.ValueCombiner;

/**
 * A set of elements, at most one under each key, that a coroutine runs with.
 */
public interface CoroutineContext {
    /**
     * This context with the elements of context added; an element of context replaces the one
     * under the same key here.
     */
    CoroutineContext plus(CoroutineContext context);

    Element get(Key key);

    /**
     * Passes the accumulated value and each element, from left to right, to operation.
     */
    Object fold(Object initial, ValueCombiner operation);

    CoroutineContext minusKey(Key key);

    interface Key {
    }

    /**
     * An element is itself a context holding only that element.
     */
    interface Element extends CoroutineContext {
        Key getKey();

        final class DefaultImpls {
            private DefaultImpls() {
            }

            public static CoroutineContext plus(Element element, CoroutineContext context) {
                return CombinedContext.plus(element, context);
            }

            public static Element get(Element element, Key key) {
                return element.getKey().equals(key) ? element : null;
            }

            public static Object fold(Element element, Object initial, ValueCombiner operation) {
                return operation.combine(initial, element);
            }

            public static CoroutineContext minusKey(Element element, Key key) {
                return element.getKey().equals(key) ? EmptyCoroutineContext.INSTANCE : element;
            }
        }
    }
}
