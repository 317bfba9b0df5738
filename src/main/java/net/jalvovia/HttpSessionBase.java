package net.jalvovia;

/**
 * Declares nothing of its own; all behaviour comes from BaseActivity.
 */
public abstract class HttpSessionBase extends BaseActivity {
}
