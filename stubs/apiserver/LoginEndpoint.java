/*
 * Part of the API server stand-in (ApiServer): login.php, as app.net.api.LoginApi calls it. A
 * device id ("did") gives its user's uuid, a new token and its ad level, which LoginActivity
 * stores; a call that carries a session (uuid and token) must carry a valid one, or it is refused
 * with a reason and code 8.
 */
package apiserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class LoginEndpoint implements Endpoint {
    @Override
    public Reply answer(ApiCall call) {
        ApiData.User user;
        if (call.has("uuid") || call.has("token")) {
            user = call.data.session(call.param("uuid"), call.param("token"));
            if (user == null) {
                return Reply.refused(ApiData.REASON_SESSION, ApiData.CODE_LOGOUT);
            }
        } else if (call.has("did")) {
            user = call.data.login(call.param("did"));
        } else {
            return Reply.refused("This device could not be identified.", 0);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uuid", user.uuid);
        data.put("token", user.token);
        data.put("ad_level", user.adLevel);
        return Reply.ok(data);
    }
}
