// Stands in for the Kotlin standard library's base class of lambdas, shipped as h4.j_2 (not
// served here): made with the number of arguments the function takes, which nothing here reads.
package h4;

public abstract class j_2 {
    public j_2(int arity) {
    }
}
