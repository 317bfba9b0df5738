/*
 * Part of the API server stand-in (ApiServer): mention.php, as app.net.api.MentionApi calls it
 * while the composer's text has "@" and the start of a UID ("uid"): the other users whose UID
 * (profile.php's "uid") starts with it, case aside, by UID, as the composer's rows read them
 * ("uid", "name" and the icon fields); a page at most.
 */
package apiserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MentionEndpoint implements Endpoint {
    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            String prefix = call.param("uid").toLowerCase(Locale.ROOT);
            List<ApiData.User> found = new ArrayList<>();
            for (ApiData.User user : call.data.users()) {
                String uid = user.profile.getOrDefault("uid", "");
                if (user != call.user && !uid.isEmpty() && uid.toLowerCase(Locale.ROOT).startsWith(prefix)) {
                    found.add(user);
                }
            }
            found.sort((a, b) -> a.profile.get("uid").compareToIgnoreCase(b.profile.get("uid")));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (ApiData.User user : found.subList(0, Math.min(BoardData.LIMIT, found.size()))) {
                rows.add(BoardData.userRow(call.data, user.uuid));
            }
            return Reply.ok(BoardData.rows(rows));
        }
    }
}
