/*
 * Uploads a file in chunks through StorageApi and, when the upload reports a hash, passes it to
 * JoinApi.join, whose result then goes to the caller. If the upload fails or yields no hash, the
 * upload's own result is passed through unchanged.
 */
package app.net.api;

import java.io.File;

import app.base.ParamMap;
import app.util.EmptyUtils;
import app.util.FilePathHelper;
import app.net.api.CallbackHelper.ResultCallback;
import app.net.api.CallbackHelper.ProgressCallback;

public abstract class UploadApi {
	
	public static boolean uploadFile(File transFile, final ResultCallback callback, final ProgressCallback uploadCback){
		return uploadFileIfValid(transFile, callback, uploadCback);
	}
	
	protected static boolean submitUploadHash(String hash, final ResultCallback callback){
		// The hash string goes into ParamMap's constructor, and the resulting value array is what
		// JoinApi.join receives.
		ParamMap joinMap = new ParamMap(hash);
		JoinApi.join(joinMap.getValueArray(), new ResultCallback(){

			@Override
			public void onResult(boolean success, ParamMap data) {
				callback.onResult(success, data);
			}

			@Override
			public void onData(ParamMap data) {
				
			}
		});
		// Returns true without waiting for the join to finish.
		return true;
	}
	
	public static boolean uploadFileIfValid(File file, final ResultCallback callback, final ProgressCallback uploadCback){
		// Returns false with no upload when FilePathHelper rejects the file or when either
		// callback is null.
		if(FilePathHelper.isNullFile(file)){
			return false;
		}
		if(callback == null || uploadCback == null){
			return false;
		}
		
		ResultCallback call = new ResultCallback(){

			@Override
			public void onResult(boolean success, ParamMap data) {
				// A success with a non-empty hash goes on to the join step; anything else reaches
				// callback directly.
				if(success && !EmptyUtils.isEmptyMap(data) && !data.isEmptyValue("hash")){
					//申請する
					submitUploadHash(data.getString("hash"), callback);
					return;
				}
				callback.onResult(success, data);
			}

			@Override
			public void onData(ParamMap data) {
				// Interim data is passed through to the caller, unlike the chat and room uploads.
				callback.onData(data);
			}
			
		};
		ProgressCallback call2 = new ProgressCallback(){

			@Override
			public void onProgress(float p) {
				uploadCback.onProgress(p);
			}};
			
			StorageApi.uploadFileChunks(file, call, call2);
		// Returns true once the upload has been handed off; results come only through callback.
		return true;
	}
}
