/*
 * Looks up a view by name and lets IconBinder bind its icon from the given params.
 */
package app.base;

public abstract class ParamMatchActivity extends TaskQueuePage {

    public boolean bindIconByName(String name, ParamMap params) {
        return IconBinder.bindIcon(
                findViewByName(name), params);
    }
}
