package coroutine.internal;

/**
 * A named object that stands for a state (taken, condition false ...); compared by identity.
 */
public final class Marker {
    public final String symbol;

    public Marker(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return '<' + symbol + '>';
    }
}
