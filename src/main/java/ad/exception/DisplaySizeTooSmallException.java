/*
 * AdException with a fixed message for a display smaller than the ad.
 */
package ad.exception;

public class DisplaySizeTooSmallException extends AdException {

    public DisplaySizeTooSmallException() {
        super("The display is smaller than the ad.");
    }
}
