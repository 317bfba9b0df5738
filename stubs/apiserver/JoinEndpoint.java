/*
 * Part of the API server stand-in (ApiServer): join.php, as app.net.api.JoinApi calls it after an
 * upload: "image", the JSON array of the chunk hashes that storage.php answered, in file order.
 * The chunks become one file, answered as its md5 "hash": the picture a post or an item names.
 */
package apiserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class JoinEndpoint implements Endpoint {
    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            String hash = call.data.feature(BoardData.class).join(BoardData.hashes(call.param("image")));
            if (hash == null) {
                return Reply.refused("Part of the picture did not arrive. Please send it again.", 0);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("hash", hash);
            return Reply.ok(data);
        }
    }
}
