/*
 * AdException with a fixed message for when no frame id is set.
 */
package ad.exception;

public class FrameIdNotFoundException extends AdException {

    public FrameIdNotFoundException() {
        super("No frame id is set.");
    }
}
