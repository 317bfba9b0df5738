/*
 * Part of the API server stand-in (ApiServer): verify.php, as app.net.api.VerifyApi calls it.
 * Without an action it answers the oldest icon of another user that waits (BoardData.requestVerify,
 * from profile.php's "icon"), as the board's verification row reads it: "verify_friend" and
 * "verify_hash" with the user's fields, "type" 2 and a "uxid" of its own; nothing waiting
 * answers empty. "approve" (the icon is the user's) and "reject" (the icon is taken down while
 * it is still the user's) settle the one of "friend" and "hash".
 */
package apiserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class VerifyEndpoint implements Endpoint {
    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            BoardData board = call.data.feature(BoardData.class);
            String action = call.param("action");
            if (action.isEmpty()) {
                BoardData.Verify verify = board.pendingVerify(call.user.uuid);
                if (verify == null) {
                    return Reply.ok(new LinkedHashMap<String, Object>());
                }
                Map<String, Object> row = BoardData.userRow(call.data, verify.friend);
                row.put("id", verify.id);
                row.put("uxid", "verify-" + verify.id);
                row.put("type", 2);
                row.put("verify_friend", verify.friend);
                row.put("verify_hash", verify.hash);
                row.put("created_at", BoardData.date(verify.created));
                return Reply.ok(row);
            }
            if (!action.equals("approve") && !action.equals("reject")) {
                return Reply.refused("Unknown action: " + action, 0);
            }
            for (BoardData.Verify verify : board.verifies) {
                if (!verify.settled && verify.friend.equals(call.param("friend")) && verify.hash.equals(call.param("hash"))) {
                    if (verify.friend.equals(call.user.uuid)) {
                        return Reply.refused("You cannot verify your own icon.", 0);
                    }
                    verify.settled = true;
                    ApiData.User owner = call.data.user(verify.friend);
                    if (action.equals("approve") && owner != null) {
                        owner.profile.put("icon", verify.hash);
                    }
                    if (action.equals("reject") && owner != null && verify.hash.equals(owner.profile.get("icon"))) {
                        owner.profile.put("icon", "");
                    }
                    return Reply.ok(new LinkedHashMap<String, Object>());
                }
            }
            return Reply.refused("This icon has already been verified.", 0);
        }
    }
}
