/*
 * Reads and updates the user's profile on profile.php. Each update posts one field whose key is
 * the form name; integers are formatted as decimal text first, and images are uploaded in chunks
 * through StorageApi before their hash is posted under the form key.
 */
package app.net.api;

import java.io.File;

import app.base.ParamMap;
import app.util.Logger2;
import app.util.StringFormatter;
import app.net.api.CallbackHelper.ResultCallback;
import app.net.api.CallbackHelper.ProgressCallback;

/**
 * プロフィール
 */
public abstract class ProfileApi {
	
	public static boolean fetchProfile(final ResultCallback callback){
		// Passes null parameters, whereas the other parameterless GETs in this package use
		// getNoParams.
		return ApiRequest.get(profileUrl(), null, callback);
	}
	
	public static boolean updateProfileInt(String form, int value, final ResultCallback callback){
		// For example, value 42 becomes the string "42" and is posted as the field named by form.
		String val = StringFormatter.format("%d", value);
		return updateProfileField(form, val, callback);
	}
	
	//プロフィール画像アップロード
	public static boolean uploadProfileImage(final String form, File file, final ResultCallback callback, final ProgressCallback progressCallback){
		// Returns uploadFileChunks' own return value; the profile update happens later inside the
		// upload callback.
		return StorageApi.uploadFileChunks(file, new ResultCallback(){

			@Override
			public void onResult(boolean success, ParamMap result) {
				if(!success){
					callback.onResult(false, result);
					return;
				}
				ParamMap map = new ParamMap();
				// The form name is the parameter key, so the uploaded hash is stored in whichever
				// profile field form names.
				map.putString(form, result.getString("hash"));
				ApiRequest.post(profileUrl(), map, callback);
			}

			@Override
			public void onData(ParamMap data) {
				
			}
			
		}, new ProgressCallback(){

			@Override
			public void onProgress(float p) {
				CallbackHelper.notifyProgress(progressCallback, p);
			}
			
		});
	}
	
	public static boolean updateProfileField(String form, String val, final ResultCallback callback){
		ParamMap param = new ParamMap();
		param.putString(form, val);
		// Logs both the field name and its value before posting.
		Logger2.info(ProfileApi.class, "post", "form is '%s', val is '%s'.", form, val);
		return ApiRequest.post(profileUrl(), param, callback);
	}
	
	private static String profileUrl(){
		return HttpHelper.buildUrl("profile.php");
	}
}
