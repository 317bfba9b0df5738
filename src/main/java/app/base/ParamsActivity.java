/*
 * Builds a new ParamMap from the intent data on each call.
 */
package app.base;

import app.activity.LayoutNamedActivity;

public abstract class ParamsActivity extends LayoutNamedActivity {

    public ParamMap createParams() {
        return new ParamMap(super.getIntentData());
    }
}
