/*
 * Base for a coroutine context element that stores its key and passes every other CoroutineContext
 * operation to CoroutineContext.Element.DefaultImpls, with itself as the element. Subclasses only
 * supply the key through the constructor, so plus, get, fold and minusKey need no overriding.
 */
package coroutine;

import app.func.ValueCombiner;

import app.internal.Checks;

public abstract class AbstractCoroutineElement implements CoroutineContext.Element {
    /**
     * Set once in the constructor after the parameter check, and returned unchanged by getKey.
     */
    private final CoroutineContext.Key key;

    public AbstractCoroutineElement(CoroutineContext.Key key) {
        Checks.checkParameter(key, "key");
        this.key = key;
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext.Key getKey() {
        return key;
    }

    @Override
    public Object fold(Object obj, ValueCombiner operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, obj, operation);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
