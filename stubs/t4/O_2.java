// Stands in for the coroutines library's exception for a failed undelivered-element handler,
// shipped as t4.O_2 (not served here).
package t4;

public final class O_2 extends RuntimeException {
    public O_2(String message, Throwable cause) {
        super(message, cause);
    }
}
