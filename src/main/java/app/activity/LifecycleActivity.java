/*
 * Registers the activity in ObjectRegistry and runs ContextInitializer on create and on resume,
 * and removes the registration on finish and on destroy. Activity results are routed to onResultOk
 * or onResultCanceled, and window focus changes reach onFocusChanged with the display size.
 */
package app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.util.DisplayUtil;
import app.util.ObjectRegistry;
import app.util.ContextInitializer;
import app.util.RunnerScheduler;
import app.util.ScheduledTask;
import app.util.ParamMap;

public abstract class LifecycleActivity extends SearchActivity {

    /**
     * Starts false and is set true by the task that onResume posts 1000 ms later; this class never
     * sets it back to false.
     */
    protected boolean ready = false;

    protected void onResultCanceled(int i, Intent intent) {
    }

    protected void onResultOk(int i, Intent intent) {
    }

    protected void onWindowFocused() {
    }

    /**
     * The default ignores the size and the focus flag, so onWindowFocused runs both on gaining and
     * on losing focus.
     */
    protected void onFocusChanged(int i, int i2, boolean z) {
        onWindowFocused();
    }

    protected void setResultData(int i, ParamMap map) {
        if (map == null) {
            map = new ParamMap();
        }
        // A null map becomes an empty one, so the result always carries an intent.
        setResult(i, map.toIntent());
    }

    @Override
    public void finish() {
        super.finish();
        ObjectRegistry.removeObject(this);
        ContextInitializer.isValid(this);
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Any code other than OK and canceled calls neither hook.
        if (i2 == Activity.RESULT_OK) {
            onResultOk(i, intent);
        } else if (i2 == Activity.RESULT_CANCELED) {
            onResultCanceled(i, intent);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ObjectRegistry.putObject(this);
        ContextInitializer.initialize(this);
        // The default result is canceled with the launching intent as data, so a caller sees
        // RESULT_CANCELED unless setResultData or setResult replaces it before finishing.
        setResult(Activity.RESULT_CANCELED, getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ObjectRegistry.removeObject(this);
        ContextInitializer.isValid(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ContextInitializer.initialize(this);
        RunnerScheduler.postTaskDelayed(new ScheduledTask() {
            @Override
            public void onExecute() {
                LifecycleActivity.this.ready = true;
            }
        }, 1000L);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        onFocusChanged(DisplayUtil.getDisplayWidth(), DisplayUtil.getDisplayHeight(), z);
    }
}
