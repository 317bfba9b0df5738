/*
 * Part of the API server stand-in (ApiServer): push.php, as app.net.api.PushApi calls it. "pid"
 * registers the device's push id; "push" with "action" on or off switches one setting. Every
 * call answers the settings (1 on, 0 off, on until switched off), as the profile's push
 * switches read them.
 */
package apiserver;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PushEndpoint implements Endpoint {
    /** The settings that the profile's switches send and read. */
    private static final List<String> SETTINGS = Arrays.asList("thread", "room", "user", "node", "mention", "fav");

    @Override
    public Reply answer(ApiCall call) {
        ApiData.User user = call.user;
        synchronized (call.data) {
            if (call.has("pid")) {
                user.pid = call.param("pid");
            }
            if (call.has("push")) {
                String name = call.param("push");
                String action = call.param("action");
                if (!SETTINGS.contains(name) || !(action.equals("on") || action.equals("off"))) {
                    return Reply.refused("Unknown push setting: " + name + " " + action, 0);
                }
                user.push.put(name, action.equals("on") ? 1 : 0);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            for (String name : SETTINGS) {
                data.put(name, user.push.getOrDefault(name, 1));
            }
            return Reply.ok(data);
        }
    }
}
