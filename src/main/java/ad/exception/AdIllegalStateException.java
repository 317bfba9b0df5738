package ad.exception;

/**
 * The ad is in a state that does not allow the call, e.g. show() while loading.
 */
public class AdIllegalStateException extends AdException {

    public AdIllegalStateException(String message) {
        super(message);
    }

    public AdIllegalStateException(Exception cause) {
        super(cause);
    }
}
