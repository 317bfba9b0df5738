/*
 * Part of the API server stand-in (ApiServer): friend.php, as app.net.api.FriendApi calls it (the
 * friend screen, the call panel): the user "friend" as one map, "friend" and the profile fields
 * it has (name, gender, age, pref, uid, intro, icon, call...), or a refusal for an unknown user.
 */
package apiserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class FriendEndpoint implements Endpoint {
    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            ApiData.User user = call.data.user(call.param("friend"));
            if (user == null) {
                return Reply.refused("This user does not exist.", 0);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("friend", user.uuid);
            data.putAll(user.profile);
            return Reply.ok(data);
        }
    }
}
