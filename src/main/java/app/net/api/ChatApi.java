/*
 * Wraps chat.php for deleting, fetching and sending text, stamps, images and videos in a chat with
 * a friend. Image and video sends take two steps: StorageApi uploads the file in chunks, then the
 * hash from that upload is posted to chat.php as an add action. Upload progress is forwarded to
 * the caller's ProgressCallback through CallbackHelper.
 */
package app.net.api;

import java.io.File;

import app.base.ParamMap;
import app.util.EmptyUtils;
import app.net.api.CallbackHelper.ResultCallback;
import app.net.api.CallbackHelper.ProgressCallback;

public abstract class ChatApi {
	
	//チャット削除
	public static boolean deleteChat(String friend, long id, final ResultCallback callback){
		ParamMap param = new ParamMap();
		param.putString("action", "del");
		param.putString("friend", friend);
		param.putLong("id", id);
		return ApiRequest.post(chatUrl(), param, callback);
	}
	
	//テキスト情報取得
	public static boolean fetchChat(ParamMap map, final ResultCallback callback){
		// An empty map is replaced by a new ParamMap; otherwise the caller's own map object is
		// passed to the request.
		ParamMap chatMap = EmptyUtils.isEmptyMap(map) ? new ParamMap() : map;
		return ApiRequest.get(chatUrl(), chatMap, callback);
	}
	
	//画像アップロード
	public static boolean uploadChatImage(final String friend, File file, final ResultCallback callback, final ProgressCallback progress){
		// Chunks are uploaded first; the chat entry is posted only after the upload succeeds,
		// using the upload's hash as the image field.
		StorageApi.uploadFileChunks(file, new ResultCallback(){

			@Override
			public void onResult(boolean success, ParamMap data) {
				// On upload failure the caller's callback gets false with the upload's data, and
				// no chat post is made.
				if(!success){
					callback.onResult(false, data);
					return;
				}
				ParamMap params = new ParamMap();
				params.putString("action", "add");
				params.putString("friend", friend);
				params.putString("image", data.getString("hash"));
				
				// The caller's callback receives the chat post's result, not the upload's.
				ApiRequest.post(chatUrl(), params, callback);
			}

			// Intermediate upload data is ignored; only the final upload result drives the chat
			// post.
			@Override
			public void onData(ParamMap data) {
				
			}}, new ProgressCallback(){

				@Override
				public void onProgress(float p) {
					CallbackHelper.notifyProgress(progress, p);
				}
			});
		
		// Returns true whatever uploadFileChunks returns; outcomes reach the caller only through
		// callback.
		return true;
	}
	
	public static boolean addChatStamp(String friend, long stamp, final ResultCallback callback){
		ParamMap params = new ParamMap();
		params.putString("action", "add");
		params.putString("friend", friend);
		params.putLong("stamp", stamp);
		return ApiRequest.post(chatUrl(), params, callback);
	}
	
	//チャットメッセージ送信
	public static boolean sendChatMessage(String friend, String message, final ResultCallback callback){
		ParamMap param = new ParamMap();
		param.putString("action", "add");
		param.putString("friend", friend);
		param.putString("message", message);
		
		return ApiRequest.post(chatUrl(), param, callback);
	}
	
	private static String chatUrl(){
		return HttpHelper.buildUrl("chat.php");
	}

	//ビデオ送信
	public static boolean uploadChatVideo(final String friend, File file, final ResultCallback callback, final ProgressCallback progress) {
		StorageApi.uploadFileChunks(file, new ResultCallback(){

			@Override
			public void onResult(boolean success, ParamMap data) {
				if(!success){
					// Failure goes through CallbackHelper.notifyCompletion here, whereas the image
					// path calls callback.onResult directly.
					CallbackHelper.notifyCompletion(callback, false, data);
					return;
				}
				ParamMap params = new ParamMap();
				params.putString("action", "add");
				params.putString("friend", friend);
				params.putString("video", data.getString("hash"));
				ApiRequest.post(chatUrl(), params, callback);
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
		return true;
	}
	
}
