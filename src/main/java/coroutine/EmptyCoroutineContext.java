/*
 * Singleton CoroutineContext that holds no elements and no state. Adding another context yields
 * that context, a lookup finds nothing, folding returns the initial value and removing a key
 * returns this same instance.
 */
package coroutine;

import app.func.ValueCombiner;
import app.internal.Checks;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }

    /**
     * Makes deserialization hand back the shared INSTANCE, so the singleton stays unique after a
     * round trip through Java serialization.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        Checks.checkParameter(other, "context");
        return other;
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        Checks.checkParameter(key, "key");
        return null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public Object fold(Object initial, ValueCombiner operation) {
        // The operation is checked but never invoked, because there are no elements to combine.
        Checks.checkParameter(operation, "operation");
        return initial;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        Checks.checkParameter(key, "key");
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
