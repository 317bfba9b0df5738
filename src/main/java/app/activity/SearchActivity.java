/*
 * Feeds intent data strings to onSearchData as a ParamMap. This happens on each start when the
 * launching intent has the VIEW action, and on every new intent whatever its action.
 */
package app.activity;

import android.content.Intent;

import app.util.Logger2;
import app.util.ParamMap;

public abstract class SearchActivity extends IntentActivity {

    public void handleViewIntent() {
        Intent intent = getIntent();
        if ("android.intent.action.VIEW".equals(intent.getAction())) {
            handleIntent(intent);
        }
    }

    public void handleIntent(Intent intent) {
        onSearchData(new ParamMap(intent.getDataString()));
    }

    public void onSearchData(ParamMap paramMap) {
        Logger2.debug(this, "onSearchData", "search data item count is '%d'.", Integer.valueOf(paramMap.size()));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Logger2.debug(this, "onNewIntent", "begin.");
        // getIntent is not updated here, so the next onStart handles the original launching intent
        // again.
        handleIntent(intent);
        Logger2.debug(this, "onNewIntent", "end.");
    }

    @Override
    protected void onStart() {
        super.onStart();
        handleViewIntent();
    }
}
