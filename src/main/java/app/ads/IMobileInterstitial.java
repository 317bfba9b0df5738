package app.ads;

/**
 * 広告。<br>
 *
 */
public abstract class IMobileInterstitial extends IMobileInterstitialBase {

}
