// Stand-in for Google Mobile Ads' full-screen ad load callback (shipped as k1.d_2): a() when the
// load fails, b() with the loaded ad.
package k1;

public abstract class d_2 {

    public void a(Q0.m_2 loadAdError) {
    }

    public void b(Object ad) {
    }
}
