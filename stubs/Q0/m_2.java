// Stand-in for Google Mobile Ads' LoadAdError (shipped as Q0.m_2): why a load failed.
package Q0;

public class m_2 {

    private final String message;

    public m_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
