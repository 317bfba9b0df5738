/*
 * Part of the API server stand-in (ApiServer): storage.php, as app.net.api.StorageApi sends a
 * file in chunks: each POST carries one chunk as the multipart file "file" and is answered with
 * the md5 "hash" of its bytes, the name StorageApi checks it against. join.php (and the talk side)
 * join the chunks into files.
 */
package apiserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class StorageEndpoint implements Endpoint {
    @Override
    public Reply answer(ApiCall call) {
        byte[] chunk = call.files.get("file");
        if (chunk == null || chunk.length == 0) {
            return Reply.refused("No file was sent.", 0);
        }
        String hash = BoardData.md5(chunk);
        synchronized (call.data) {
            call.data.feature(BoardData.class).chunks.put(hash, chunk);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("hash", hash);
        return Reply.ok(data);
    }
}
