// Stands in for the Kotlin standard library's base class of lambdas, shipped as h4.j_2 (not
// served here): it keeps the number of arguments the function takes.
package h4;

public abstract class j_2 {
    private final int arity;

    public j_2(int arity) {
        this.arity = arity;
    }
}
