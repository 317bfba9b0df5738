package coroutine;

import app.func.l_2;

public abstract class AbstractKey implements CoroutineContext.Key {
    private final l_2 safeCast;
    private final CoroutineContext.Key topmostKey;

    public AbstractKey(CoroutineContext.Key key, l_2 valueMapper) {
        h4.i_2.f(key, "baseKey");
        h4.i_2.f(valueMapper, "safeCast");
        this.safeCast = valueMapper;
        // A key built on another AbstractKey takes that key's root, so a chain of derived keys
        // shares one topmost key.
        this.topmostKey = key instanceof AbstractKey ? ((AbstractKey) key).topmostKey : key;
    }

    public final boolean isSubKey(CoroutineContext.Key key) {
        h4.i_2.f(key, "key");
        // Matches this key itself or the root base key, but not keys in between.
        return key == this || this.topmostKey == key;
    }

    public final CoroutineContext.Element tryCast(CoroutineContext.Element element) {
        h4.i_2.f(element, "element");
        return (CoroutineContext.Element) this.safeCast.i(element);
    }
}
