package coroutine;

import app.func.p_2;

import java.io.Serializable;

/**
 * Context with no elements; the constructor is private, so INSTANCE is the only one.
 */
public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        h4.i_2.f(other, "context");
        // Adding to an empty context gives the other context, returned unchanged.
        return other;
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        h4.i_2.f(key, "key");
        return null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public Object fold(Object initial, p_2 operation) {
        h4.i_2.f(operation, "operation");
        // There are no elements to visit, so the initial value comes back untouched.
        return initial;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        h4.i_2.f(key, "key");
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
