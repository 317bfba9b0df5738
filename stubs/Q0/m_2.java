// Stand-in for Google Mobile Ads' LoadAdError (shipped as Q0.m_2): why a load failed. The stand-in
// loader never fails, so none is made here.
package Q0;

public class m_2 {
}
