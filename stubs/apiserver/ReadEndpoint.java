/*
 * Part of the API server stand-in (ApiServer): read.php, as app.net.api.ReadApi calls it. A GET
 * answers "unread", whether the caller has a talk not read yet (the tab badge); a POST marks the
 * talk of "mode" read, the one of "uxid" or of "friend" (BoardData.markUnread).
 */
package apiserver;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class ReadEndpoint implements Endpoint {
    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            BoardData board = call.data.feature(BoardData.class);
            Set<String> unread = board.unread.computeIfAbsent(call.user.uuid, k -> new HashSet<>());
            if (call.method.equals("POST")) {
                String mode = call.param("mode");
                unread.remove(mode + "/" + call.param("uxid"));
                unread.remove(mode + "/" + call.param("friend"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("unread", !unread.isEmpty());
            return Reply.ok(data);
        }
    }
}
