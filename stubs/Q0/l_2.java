// Stand-in for Google Mobile Ads' FullScreenContentCallback (shipped as Q0.l_2): b() when the ad
// is dismissed, e() when it is shown.
package Q0;

public abstract class l_2 {

    public void b() {
    }

    public void e() {
    }
}
