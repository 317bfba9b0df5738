/*
 * AdException with a fixed message for when no network is connected.
 */
package ad.exception;

public class NetworkNotFoundException extends AdException {

    public NetworkNotFoundException() {
        super("No network is connected.");
    }
}
