package adsapi;

import android.os.Bundle;

/**
 * An ad request; its data travels with the load.
 */
public class AdRequest {

    private final Bundle requestData;

    public AdRequest(Bundle requestData) {
        this.requestData = requestData;
    }

    public Bundle getRequestData() {
        return requestData;
    }
}
