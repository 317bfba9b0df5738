/*
 * Wraps room.php for deleting, fetching and sending text, stamps, images and videos to a room
 * named by friend. Image and video sends first upload the file in chunks through StorageApi and
 * then post the resulting hash as an add action. Upload progress is forwarded to the caller
 * through CallbackHelper.
 */
package app.net.api;

import java.io.File;

import app.base.ParamMap;
import app.util.EmptyUtils;
import app.net.api.CallbackHelper.ResultCallback;
import app.net.api.CallbackHelper.ProgressCallback;

public abstract class RoomApi {
	
	//削除
	public static boolean deleteRoomEntry(String friend, long stamp, final ResultCallback callback){
		ParamMap params = new ParamMap();
		params.putString("action", "del");
		params.putString("friend", friend);
		// The stamp argument is sent under the key id.
		params.putLong("id", stamp);
		return ApiRequest.post(roomUrl(), params, callback);
	}
	
	public static boolean fetchRoom(ParamMap map, final ResultCallback callback){
		// An empty map is replaced by a new ParamMap; otherwise the caller's own map object is
		// sent.
		ParamMap roomMap = EmptyUtils.isEmptyMap(map) ? new ParamMap() : map;
		return ApiRequest.get(roomUrl(), roomMap, callback);
	}
	
	public static boolean uploadRoomImage(final String friend, File file, final ResultCallback callback, final ProgressCallback progress){
		// This returns the upload's own return value, true once the upload has
		// started.
		boolean started = StorageApi.uploadFileChunks(file, new ResultCallback(){

			@Override
			public void onResult(boolean success, ParamMap data) {
				// On upload failure the caller's callback gets false with the upload's data, and
				// no room post is made.
				if(!success){
					callback.onResult(false, data);
					return;
				}
				ParamMap map = new ParamMap();
				map.putString("action", "add");
				map.putString("friend", friend);
				// The upload's hash becomes the image field of the room post, whose result then
				// goes to the caller's callback.
				map.putString("image", data.getString("hash"));
				ApiRequest.post(roomUrl(), map, callback);
			}

			// Intermediate upload data is dropped; only the final result triggers the room post.
			@Override
			public void onData(ParamMap data) {
				
			}}, new ProgressCallback(){

				@Override
				public void onProgress(float p) {
					CallbackHelper.notifyProgress(progress, p);
				}
			});
		
		return started;
	}
	
	public static boolean addRoomStamp(String friend, long stamp, final ResultCallback back){
		ParamMap params = new ParamMap();
		params.putString("action", "add");
		params.putString("friend", friend);
		params.putLong("stamp", stamp);
		// Posts the stamp number as an add action; here the caller's callback is the parameter
		// named back.
		return ApiRequest.post(roomUrl(), params, back);
	}
	
	public static boolean sendRoomMessage(String friend, String message, final ResultCallback callback){
		ParamMap params = new ParamMap();
		params.putString("action", "add");
		params.putString("friend", friend);
		params.putString("message", message);
		
		return ApiRequest.post(roomUrl(), params, callback);
	}
	
	private static String roomUrl(){
		return HttpHelper.buildUrl("room.php");
	}

	public static boolean uploadRoomVideo(final String friend, File file, final ResultCallback callback, final ProgressCallback progress) {
		// Like uploadRoomImage, this returns uploadFileChunks' result.
		return StorageApi.uploadFileChunks(file, new ResultCallback(){

			@Override
			public void onResult(boolean success, ParamMap data) {
				// On failure the caller's callback gets false and no room post is made; on success
				// the hash is posted under video instead of image.
				if(!success){
					callback.onResult(false, data);
					return;
				}
				ParamMap params = new ParamMap();
				params.putString("action", "add");
				params.putString("friend", friend);
				params.putString("video", data.getString("hash"));
				ApiRequest.post(roomUrl(), params, callback);
			}

			@Override
			public void onData(ParamMap data) {
				
			}
			
		}, new ProgressCallback(){

			@Override
			public void onProgress(float p) {
				CallbackHelper.notifyProgress(progress, p);
			}
			
		});
	}
}
