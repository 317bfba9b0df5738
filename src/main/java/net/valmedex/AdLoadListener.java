package net.valmedex;

/**
 * Told when an AdLoader load fails, with the reason.
 */
public abstract class AdLoadListener {
    public abstract void onFailure(String error);
}
