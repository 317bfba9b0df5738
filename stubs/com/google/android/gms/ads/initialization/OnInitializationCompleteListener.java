// Stand-in for Google Mobile Ads' OnInitializationCompleteListener: told once MobileAds has started.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
