/*
 * Sets the content view from a layout resource name, resolving it through LayoutResources and
 * logging instead of failing when the name is unknown.
 */
package app.activity;

import app.util.Logger2;
import app.util.LayoutResources;

public abstract class LayoutNamedActivity extends SimpleActivity {

    public boolean setContentViewByName(String viewName) {
        if (!LayoutResources.hasLayout(viewName)) {
            Logger2.error(this, "setContentView", "view '%s' is not found.", viewName);
            return false;
        }
        setContentView(LayoutResources.getLayoutId(viewName));
        return true;
    }

    @Override
    public void setContentView(int i) {
        // Ids of zero or below are logged and never passed to the framework.
        if (i <= 0) {
            Logger2.error(this, "setContentView", "layout resource id not valid.");
        } else {
            super.setContentView(i);
        }
    }
}
