/*
 * Key that records the root of a chain of keys, together with a mapper that turns an element into
 * this key's element type.
 */
package coroutine;

import app.func.ValueMapper;
import app.internal.Checks;

public abstract class AbstractKey implements CoroutineContext.Key {
    private final ValueMapper safeCast;
    private final CoroutineContext.Key topmostKey;

    public AbstractKey(CoroutineContext.Key key, ValueMapper valueMapper) {
        Checks.checkParameter(key, "baseKey");
        Checks.checkParameter(valueMapper, "safeCast");
        this.safeCast = valueMapper;
        // Flattens chains: if A is built on base K and B is built on A, then both A.topmostKey and
        // B.topmostKey are K.
        this.topmostKey = key instanceof AbstractKey ? ((AbstractKey) key).topmostKey : key;
    }

    public final boolean isSubKey(CoroutineContext.Key key) {
        Checks.checkParameter(key, "key");
        // True for this key itself or for the root key; in the chain above, B.isSubKey(A) is false
        // because A is neither B nor K.
        return key == this || this.topmostKey == key;
    }

    public final CoroutineContext.Element tryCast(CoroutineContext.Element element) {
        Checks.checkParameter(element, "element");
        return (CoroutineContext.Element) this.safeCast.map(element);
    }
}
