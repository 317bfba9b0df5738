// Stands in for the Kotlin standard library's Unit object, shipped under the obfuscated name
// V3.s_2 (not served here): the one value of a call that gives back nothing.
package V3;

public final class s_2 {
    public static final s_2 a = new s_2();

    private s_2() {
    }
}
