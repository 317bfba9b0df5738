package app.internal;

/**
 * Type of the extra parameter that tells the constructors with default arguments apart; always
 * passed as null.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
