// Stand-in for Google Mobile Ads' InitializationStatus: the state handed over when MobileAds has
// started. It holds nothing here.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
