package adsapi;

/**
 * The kind of ad an AdLoader load is for; it is passed through unchanged.
 */
public interface AdCallback {
}
