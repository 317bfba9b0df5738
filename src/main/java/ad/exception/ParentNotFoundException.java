/*
 * AdException with a fixed message for a banner without a parent view.
 */
package ad.exception;

public class ParentNotFoundException extends AdException {

    public ParentNotFoundException() {
        super("The banner has no parent view.");
    }
}
