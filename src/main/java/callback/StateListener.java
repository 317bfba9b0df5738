/*
 * Declares seven lifecycle callbacks with no behavior; each subclass must implement them all.
 */
package callback;

public abstract class StateListener {

	 
	public abstract void onCreate();

	public abstract void onCrash(Exception ex);

	public abstract void onStartState();

	public abstract void onStop();

	public abstract void onFailed(Exception e);

	public abstract void onFinish();

	public abstract void onDestroy();

}
