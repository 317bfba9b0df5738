/*
 * Part of the API server stand-in (ApiServer): pic.php, as app.net.api.PicApi calls it for the
 * members tab's picture list (app.piclist, three icons a row). A GET answers the members that have
 * an icon, newest first, older than the "id" cursor, PAGE at a time, each as a member row.
 */
package apiserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class PicEndpoint implements Endpoint {
    /** Ten rows of three. */
    static final int PAGE = 30;

    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            BoardData board = call.data.feature(BoardData.class);
            long cursor = BoardData.cursor(call);
            List<ApiData.User> users = call.data.users();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = users.size() - 1; i >= 0 && rows.size() < PAGE; i--) {
                ApiData.User user = users.get(i);
                String icon = user.profile.get("icon");
                if (user.id < cursor && icon != null && !icon.isEmpty() && !board.hidden(call.user, user.uuid, "")) {
                    rows.add(PetaEndpoint.memberRow(call, user));
                }
            }
            return Reply.ok(BoardData.rows(rows));
        }
    }
}
