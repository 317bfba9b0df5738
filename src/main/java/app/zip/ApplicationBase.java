package app.zip;

import android.app.Application;

/**
 * The base of the app's Application class.
 */
public abstract class ApplicationBase extends Application {
}
