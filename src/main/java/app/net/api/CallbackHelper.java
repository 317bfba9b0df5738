/*
 * Delivers callbacks on the main thread. Each notify method returns false for a null callback. On
 * the main thread it calls the callback directly and returns true; elsewhere it posts itself to
 * run again on the main thread.
 */
package app.net.api;

import app.base.ParamMap;
import app.util.HandlerPost;
import app.util.ThreadUtils;

public abstract class CallbackHelper
	extends HttpHelper
{
	/**
	 * onData receives the outgoing request parameters; onResult receives the final outcome and its
	 * payload.
	 */
	public static interface ResultCallback
	{
		public void onResult(boolean result, ParamMap params);
		public void onData(ParamMap params);
	}



	public static interface ProgressCallback
	{
		public void onProgress(final float progress);
	}
	
	
	
	
	
	/*
	 * Helper
	 */
	protected static boolean notifyResult(final ResultCallback cb, final ParamMap params)
	{
		if (cb == null)
		{
			return false;
		}
		// Off the main thread, the call posts itself again and returns what post returns. The
		// callback runs later, on the main thread.
		if (!ThreadUtils.isMainThread())
		{
			return HandlerPost.post(new Runnable()
			{
				@Override
				public void run()
				{
					notifyResult(cb, params);
				}
			});
		}
		
		cb.onData(params);
		return true;
	}



	protected static boolean notifyProgress(final ProgressCallback cb, final float progress)
	{
		if (cb == null)
		{
			return false;
		}
		if (!ThreadUtils.isMainThread())
		{
			return HandlerPost.post(new Runnable()
			{
				@Override
				public void run()
				{
					notifyProgress(cb, progress);
				}
			});
		}
		
		cb.onProgress(progress);
		return true;
	}
	

	/**
	 * Reports the final outcome of a request; the final arguments let the posted runnable replay
	 * the same call unchanged.
	 */
	protected static boolean notifyCompletion(final ResultCallback cb, final boolean result, final ParamMap params)
	{
		if (cb == null)
		{
			return false;
		}
		if (!ThreadUtils.isMainThread())
		{
			return HandlerPost.post(new Runnable()
			{
				@Override
				public void run()
				{
					notifyCompletion(cb, result, params);
				}
			});
		}
		
		cb.onResult(result, params);
		return true;
	}
}
