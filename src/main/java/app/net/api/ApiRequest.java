/*
 * Sends API calls over HTTP and reports back through a ResultCallback. Each call adds the session
 * uuid and token when present. It hands the outgoing parameters to onData before the request
 * starts, then sends either a POST with form fields and optional files or a GET with a query
 * string. The async reply becomes one onResult call: false with a "reason" when no body map
 * arrives, otherwise success only if the HTTP response succeeded and the body's "result" flag is
 * true, with the body's "data" map as the payload.
 */
package app.net.api;

import app.base.ParamMap;
import app.base.SessionManager;
import app.util.EmptyUtils;
import app.util.StringFormatter;
import app.util.StringResources;
import net.jalvovia.HttpCallbacks;

public abstract class ApiRequest
extends CallbackHelper
{
	/**
	 * A plain POST is a multipart POST with no files; the callback may be null.
	 */
	protected static boolean post(String url, ParamMap params, final CallbackHelper.ResultCallback callback) {
		return postMultipart(url, params, null, callback);
	}
	
	
	protected static boolean postNoCallback(String url, ParamMap params) {
		return post(url, params, null);
	}
	
	
	/**
	 * A null or empty params or files map is replaced by a fresh one, but a non-empty params map
	 * passed in is written to, so the caller's own map gains uuid and token.
	 */
	protected static boolean postMultipart(String url, ParamMap params, ParamMap files, final CallbackHelper.ResultCallback callback) {
		if (EmptyUtils.isEmptyMap(params)) {
			params = new ParamMap();
		}
		if (EmptyUtils.isEmptyMap(files)) {
			files = new ParamMap();
		}
		
		if (SessionManager.hasUuid()) {
			params.putString("uuid", SessionManager.getUuid());
		}
		if (SessionManager.hasToken()) {
			params.putString("token", SessionManager.getToken());
		}
		
		
		// onData receives the parameters after the session keys are added and before the request
		// is sent.
		notifyResult(callback, params);
		GzipRequest request = HttpHelper.newRequest();
		request.setParams(params);
		request.setFiles(files);
		request.postAsync(url, new HttpCallbacks.ResponseCallback() {
			@Override
			public void onResponse(HttpCallbacks response, app.util.ParamMap data) {
				// An empty or missing body map is reported as a network failure, with the
				// localized "error_network" string under "reason".
				if (EmptyUtils.isEmptyMap(data)) {
					ParamMap error = new ParamMap();
					error.putString("reason", StringResources.getString("error_network"));
					notifyCompletion(callback, false, error);
					return;
				}
				
				notifyCompletion(
					callback,
					(response.isSuccess() && data.getBoolean("result")),
					new ParamMap(data.getMap("data"))
				);
			}
		});
		// True means only that the request was started; the outcome arrives later through the
		// callback.
		return true;
	}

	
	protected static boolean get(String url, ParamMap params, final CallbackHelper.ResultCallback callback) {
		if (EmptyUtils.isEmptyMap(params)) {
			params = new ParamMap();
		}
		
		if (SessionManager.hasUuid()) {
			params.putString("uuid", SessionManager.getUuid());
		}
		if (SessionManager.hasToken()) {
			params.putString("token", SessionManager.getToken());
		}
		
		
		notifyResult(callback, params);
		// Here the session values travel in the URL, together with every other parameter.
		String queryUrl = StringFormatter.format("%s?%s", url, params.toQueryString(true));
		HttpHelper.newRequest().fetchResponseAsync(queryUrl, new HttpCallbacks.ResponseCallback() {
			@Override
			public void onResponse(HttpCallbacks response, app.util.ParamMap data) {
				if (EmptyUtils.isEmptyMap(data)) {
					ParamMap error = new ParamMap();
					error.putString("reason", StringResources.getString("error_network"));
					notifyCompletion(callback, false, error);
					return;
				}
				
				notifyCompletion(
					callback,
					(response.isSuccess() && data.getBoolean("result")),
					new ParamMap(data.getMap("data"))
				);
			}
		});
		return true;
	}

	
	protected static boolean getNoParams(String url, final ResultCallback callback) {
		return get(url, null, callback);
	}
}
