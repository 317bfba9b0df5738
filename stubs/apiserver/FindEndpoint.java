/*
 * Part of the API server stand-in (ApiServer): find.php, as app.net.api.FindApi calls it from the
 * UID find screen: the other users who let themselves be found (profile.php's "findme" 1) and
 * whose UID starts with "query" (case aside; none sent is any), as rows of their fields with
 * their number as "id", newest user first, a page older than "id".
 */
package apiserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class FindEndpoint implements Endpoint {
    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            long cursor = BoardData.cursor(call);
            String query = call.param("query").toLowerCase(Locale.ROOT);
            List<ApiData.User> users = call.data.users();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = users.size() - 1; i >= 0 && rows.size() < BoardData.LIMIT; i--) {
                ApiData.User user = users.get(i);
                String uid = user.profile.getOrDefault("uid", "").toLowerCase(Locale.ROOT);
                if (user != call.user && user.id < cursor && "1".equals(user.profile.get("findme"))
                        && !uid.isEmpty() && uid.startsWith(query)) {
                    Map<String, Object> row = BoardData.userRow(call.data, user.uuid);
                    row.put("id", user.id);
                    rows.add(row);
                }
            }
            return Reply.ok(BoardData.rows(rows));
        }
    }
}
