/*
 * Uploads a file as a sequence of cached chunks to storage.php. CacheLoader splits the file into
 * chunk hashes, then uploadHashes sends them one at a time, starting each chunk only after the
 * server echoes back the previous chunk's hash. The confirmed and pending lists are shared by all
 * steps of one upload. On completion the caller gets a map whose hash entry is the confirmed list;
 * when the split, a post or a hash check fails, it gets false.
 */
package app.net.api;

import java.io.File;
import java.util.ArrayList;

import app.base.CacheLoader;
import app.base.ParamMap;
import app.base.PathBuilder;
import app.util.ArrayChecks;
import app.util.ArrayConverter;
import app.util.Logger2;
import app.util.StringEquality;
import app.util.StringUtils;
import app.net.api.CallbackHelper.ResultCallback;
import app.net.api.CallbackHelper.ProgressCallback;

/**
 * ストレージ拆分送信
 */
public abstract class StorageApi {
	
	
	public static boolean uploadFileChunks(final File file, final ResultCallback callback, final ProgressCallback progress){
		// Returns true straight after starting the load; the result arrives later through
		// callback.
		CacheLoader.loadFile(file, new CacheLoader.LoadCallback(){

			@Override
			public void onLoaded(String[] split) {
				// An empty split fails the whole upload with an empty map.
				if(StringUtils.isEmptyArray(split)){
					Logger2.error(StorageApi.class, "post", "split failed.");
					CallbackHelper.notifyCompletion(callback, false, new ParamMap());
					return;
				}
				// confirmed collects hashes the server has confirmed; pending holds those still to
				// send, in split order.
				ArrayList<String> confirmed = new ArrayList<>();
				ArrayList<String> pending = new ArrayList<>();
				pending.addAll(ArrayConverter.toArrayList(split));
				uploadHashes(confirmed, pending, callback, progress);
			}});
		return true;
	}
	
	/**
	 * Uploads the head of pending, then recurses on success until pending is empty; each success
	 * moves one hash from pending to confirmed.
	 */
	protected static boolean uploadHashes(final ArrayList<String> confirmed, final ArrayList<String> pending, final ResultCallback callback, final ProgressCallback progress){
		// Guards against a call with nothing to send; it returns false without notifying callback.
		if(ArrayChecks.isEmptyList(pending)){
			Logger2.error(StorageApi.class, "post", "invalid hashes.");
			return false;
		}
		
		final String hash = pending.get(0);
		ParamMap params = new ParamMap();
		// Each chunk is read from the cache path built from its hash with the extension dat and
		// posted as the multipart file field.
		String path = PathBuilder.buildCachePath(hash, "dat");
		params.putString("file", path);
		return ApiRequest.postMultipart(storageUrl(), null, params, new ResultCallback(){

			@Override
			public void onResult(boolean success, ParamMap data) {
				if(!success){
					CallbackHelper.notifyCompletion(callback, false, new ParamMap());
					return;
				}
				String data2 = data.getString("hash");
				// The server must echo the same hash; a different hash fails the whole upload.
				if(!StringEquality.equalsNonNull(hash, data2)){
					CallbackHelper.notifyCompletion(callback, false, new ParamMap());
					return;
				}
				// The head moves only after a confirmed echo, so pending stays in split order and
				// a failure leaves the unsent chunk at its head.
				pending.remove(0);
				confirmed.add(hash);
				if(pending.size() > 0){
					uploadHashes(confirmed, pending, callback, progress);
					// Progress is the confirmed share; e.g. with 3 of 5 chunks confirmed it
					// reports 3/(3+2) = 0.6. It is reported after the next chunk's post has been
					// started.
					CallbackHelper.notifyProgress(progress, (float)confirmed.size() / (confirmed.size() + pending.size()));
					return;
				}
				ParamMap map = new ParamMap();
				// The completion map carries the whole confirmed list, in upload order, under
				// hash.
				map.putValue("hash", confirmed);
				CallbackHelper.notifyProgress(progress, 1);
				CallbackHelper.notifyCompletion(callback, true, map);
			}

			@Override
			public void onData(ParamMap data) {
				// Interim data is forwarded only before the first chunk is confirmed; in that case
				// progress is reset to 0 and the caller gets an empty map through notifyResult.
				if(confirmed.size() > 0){
					return;
				}
				CallbackHelper.notifyProgress(progress, 0);
				CallbackHelper.notifyResult(callback, new ParamMap());
			}});
	}
	
	private static String storageUrl(){
		return HttpHelper.buildUrl("storage.php");
	}
}
