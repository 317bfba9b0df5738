package app.ads;

/**
 * 広告。<br>
 *
 */
public abstract class AdListenerHolder extends AdCallbacks {

    // [properties]

    protected static Listener listener;

}
