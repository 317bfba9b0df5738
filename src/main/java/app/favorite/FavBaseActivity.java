/*
 * Adds a step after the back-button setup: clears the read state kept for this page's uxid through
 * ReadApi.
 */
package app.favorite;

import android.os.Bundle;

import app.net.api.ReadApi;

abstract public class FavBaseActivity extends BackButtonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ReadApi.clearUxidRead(getUxid());
    }

}
