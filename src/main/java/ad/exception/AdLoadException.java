package ad.exception;

/**
 * Loading the ad config or the ads failed; the cause tells why.
 */
public class AdLoadException extends AdException {

    public AdLoadException(Exception cause) {
        super(cause);
    }
}
