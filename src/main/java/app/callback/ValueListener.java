/*
 * Callback that receives a single untyped value through onValue.
 */
package app.callback;

public interface ValueListener {

    void onValue(Object obj);
}
