// Stand-in for Google Mobile Ads' AdRequest (shipped as Q0.g_2), built with its Builder a_2 and
// k() (build). The request carries nothing here.
package Q0;

public class g_2 {

    g_2() {
    }

    public static class a_2 {
        public g_2 k() {
            return new g_2();
        }
    }
}
