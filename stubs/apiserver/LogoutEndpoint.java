/*
 * Part of the API server stand-in (ApiServer): logout.php, as app.net.api.LogoutApi calls it.
 * Ends the caller's session (the server checked it) and parts its user from the device.
 */
package apiserver;

import java.util.LinkedHashMap;

final class LogoutEndpoint implements Endpoint {
    @Override
    public Reply answer(ApiCall call) {
        call.data.logout(call.user);
        return Reply.ok(new LinkedHashMap<String, Object>());
    }
}
