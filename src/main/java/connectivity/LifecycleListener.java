/*
 * Callbacks that a registry invokes as its owner starts, stops or is destroyed.
 */
package connectivity;

public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();
}
