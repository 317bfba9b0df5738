package ad.exception;

/**
 * Base of the ad errors handed to the banner and interstitial listeners. Unchecked: the loaders
 * catch it next to IOException and JSONException.
 */
public class AdException extends RuntimeException {

    public AdException(String message) {
        super(message);
    }

    public AdException(Throwable cause) {
        super(cause);
    }
}
