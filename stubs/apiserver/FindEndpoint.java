/*
 * Part of the API server stand-in (ApiServer): find.php, as app.net.api.FindApi calls it from the
 * UID find screen: the other users who let themselves be found (profile.php's "findme" 1) and
 * whose UID starts with "query" (case aside; none sent is any), as rows of their fields with
 * their number as "id", newest user first, a page older than "id".
 */
package apiserver;

import java.util.Locale;
import java.util.Map;

final class FindEndpoint implements Endpoint {
    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            String query = call.param("query").toLowerCase(Locale.ROOT);
            return Reply.ok(BoardData.userPage(call, BoardData.LIMIT, user -> {
                String uid = user.profile.getOrDefault("uid", "").toLowerCase(Locale.ROOT);
                return user != call.user && "1".equals(user.profile.get("findme")) && !uid.isEmpty() && uid.startsWith(query);
            }, user -> {
                Map<String, Object> row = BoardData.userRow(call.data, user.uuid);
                row.put("id", user.id);
                return row;
            }));
        }
    }
}
