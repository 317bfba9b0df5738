// Stand-in for i-mobile's ad listener (shipped as S3.g_2): b() when the ad is closed, c() when it
// is ready, f() when it failed.
package S3;

public abstract class g_2 {

    public void b() {
    }

    public void c() {
    }

    public void f(b_2 failReason) {
    }
}
