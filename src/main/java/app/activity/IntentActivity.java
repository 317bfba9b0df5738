/*
 * Wraps activity launching so that a failed start is logged and reported as false rather than
 * thrown. It also turns off the transition animation after each successful start and after finish.
 * launch and launchWithData build an intent from a class and a ParamMap. The ForResult variants go
 * through the startActivityForResult override, which records a refused start in startRefused for
 * the caller to read back.
 */
package app.activity;

import android.content.Intent;
import android.os.Bundle;

import app.util.IntentFactory;
import app.util.Logger2;
import app.util.ParamMap;

public abstract class IntentActivity extends BackKeyActivity {

    /**
     * Set by the startActivityForResult override when the start throws. launchForResultWithData
     * clears it before the call and reads it after, so it only describes the latest call.
     */
    private boolean startRefused = false;

    /**
     * Returns null both when there is no intent and when it carries no extras, so callers cannot
     * tell the two cases apart.
     */
    public ParamMap getIntentData() {
        if (getIntent() == null) {
            return null;
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            return new ParamMap(extras);
        }
        return null;
    }

    public boolean launch(Class cls) {
        return launchWithData(cls, new ParamMap());
    }

    public boolean launchWithData(Class cls, ParamMap map) {
        if (cls == null) {
            Logger2.error(this, "startActivity", "class is null.");
            return false;
        }
        try {
            // Calls super directly, bypassing this class's startActivity override, so an exception
            // reaches the catch below and becomes false.
            super.startActivity(IntentFactory.createIntentWithParams(cls, map));
            // Passing 0 for both animations disables the transition.
            overridePendingTransition(0, 0);
            return true;
        } catch (Exception exc) {
            Logger2.error(this, "startActivity", "activity '%s' is not allowed to start, check xml.", cls.getSimpleName());
            return false;
        }
    }

    public boolean launchForResult(Class cls, int i) {
        return launchForResultWithData(cls, i, new ParamMap());
    }

    public boolean launchForResultWithData(Class cls, int i, ParamMap map) {
        if (cls == null) {
            Logger2.error(this, "startActivity", "intent is null.");
            return false;
        }
        // Goes through the overrides, so RequestCodePage adds "request_code"; a start the
        // override below refuses is reported as false.
        try {
            startRefused = false;
            startActivityForResult(IntentFactory.createIntentWithParams(cls, map), i);
            return !startRefused;
        } catch (Exception exc) {
            Logger2.error(this, "startActivityForResult", "activity '%s' is not allowed to start, check AndroidManifest.xml.", cls.getSimpleName());
            return false;
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void startActivity(Intent intent) {
        if (intent == null) {
            Logger2.error(this, "startActivity", "intent is null.");
            return;
        }
        try {
            super.startActivity(intent);
            overridePendingTransition(0, 0);
        } catch (Exception exc) {
            Logger2.error(this, "startActivity", "activity '%s' is not allowed to start, check AndroidManifest.xml.", intent.toString());
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int i) {
        try {
            super.startActivityForResult(intent, i);
            overridePendingTransition(0, 0);
        } catch (Exception exc) {
            startRefused = true;
            Logger2.error(this, "startActivityForResult", "activity '%s' is not allowed to start, check AndroidManifest.xml.", intent.toString());
        }
    }
}
