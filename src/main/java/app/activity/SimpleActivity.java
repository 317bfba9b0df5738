/*
 * Adds nothing to LifecycleActivity; LayoutNamedActivity builds on it.
 */
package app.activity;

public abstract class SimpleActivity extends LifecycleActivity {
}
