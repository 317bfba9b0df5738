// Stands in for the Kotlin standard library's exception for a value of type Nothing, shipped as
// V3.d_2 (not served here): thrown where a call that never returns has returned.
package V3;

public final class d_2 extends RuntimeException {
    public d_2() {
    }
}
