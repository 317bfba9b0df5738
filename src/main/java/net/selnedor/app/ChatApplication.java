/*
 * Application startup: after the parent class's onCreate, it sets ValueHolder's value to 0 and
 * then starts Mobile Ads initialization.
 */
package net.selnedor.app;

import app.push.ForegroundApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.util.ValueHolder;

public class ChatApplication extends ForegroundApplication  {
	@Override
	public void onCreate() {
		super.onCreate();
		ValueHolder.setValue(0);
		
		// The completion listener is empty, so startup neither waits on nor reacts to the
		// initialization status.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
            /**
             * 初期化完了時に呼び出されます。
             *
             * @param initializationStatus {@link InitializationStatus}
             */
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
	}
}
