/*
 * Part of the API server stand-in (ApiServer): peta.php, as app.net.api.PetaApi calls it for the
 * members tab's list (app.peta). A GET answers the members, newest first, older than the "id"
 * cursor (a member's id is its number), as PetaItemView binds them: "friend" and its profile
 * fields, "mode" 0 (a row opens the chat); the caller's own row is there too. "del" takes the
 * member "friend" off the caller's list; blocked members are left out as well.
 */
package apiserver;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class PetaEndpoint implements Endpoint {
    /** The members each user took off its list, by the user's uuid. */
    static final class Removed {
        final Map<String, Set<String>> removed = new HashMap<>();
    }

    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            Set<String> removed = call.data.feature(Removed.class).removed.computeIfAbsent(call.user.uuid, k -> new HashSet<>());
            if (call.param("action").equals("del")) {
                String friend = call.param("friend");
                if (call.data.user(friend) == null) {
                    return Reply.refused("This user could not be found.", 0);
                }
                removed.add(friend);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("friend", friend);
                return Reply.ok(data);
            }
            BoardData board = call.data.feature(BoardData.class);
            return Reply.ok(BoardData.userPage(call, TalkData.LIMIT, user -> !removed.contains(user.uuid) && !board.hidden(call.user, user.uuid, ""),
                    user -> memberRow(call, user)));
        }
    }

    /** A member as the members tab's rows read it. */
    static Map<String, Object> memberRow(ApiCall call, ApiData.User user) {
        Map<String, Object> row = BoardData.userRow(call.data, user.uuid);
        row.put("id", user.id);
        row.put("uuid", call.user.uuid);
        row.put("mode", 0);
        return row;
    }
}
