/*
 * Part of the API server stand-in (ApiServer): sdp.php, as app.net.api.SdpApi calls it for a call
 * between the caller and "friend" (the call page of webrtc.php makes the SDPs). A POST of "offer"
 * or "answer" with "sdp" keeps the caller's SDP for the friend and pushes the friend mode 7 (a call
 * comes in) or 8 (the call was answered), as MainActivity's handleMode7 and handleMode8 take them;
 * a GET of "offer" or "answer" answers the SDP the friend left for the caller as "sdp" (refused
 * when there is none). "hangup" drops the call's SDPs and pushes the friend mode 9. A friend whose
 * answer switch (profile.php) is off takes no offer.
 */
package apiserver;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class SdpEndpoint implements Endpoint {
    /** The SDPs left for a call, by "offer/from/to" and "answer/from/to". */
    static final class Calls {
        final Map<String, String> sdps = new HashMap<>();
    }

    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            Map<String, String> sdps = call.data.feature(Calls.class).sdps;
            String uuid = call.user.uuid;
            String friend = call.param("friend");
            ApiData.User other = call.data.user(friend);
            if (other == null || other == call.user) {
                return Reply.refused("This user could not be found.", 0);
            }
            String action = call.param("action");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("friend", friend);
            if (action.equals("hangup")) {
                for (String kind : new String[] {"offer", "answer"}) {
                    sdps.remove(kind + "/" + uuid + "/" + friend);
                    sdps.remove(kind + "/" + friend + "/" + uuid);
                }
                push(call, other, 9, "ended the call.");
                return Reply.ok(data);
            }
            if (!action.equals("offer") && !action.equals("answer")) {
                return Reply.refused("Unknown action: " + action, 0);
            }
            if (!call.has("sdp")) {
                String sdp = sdps.get(action + "/" + friend + "/" + uuid);
                if (sdp == null) {
                    return Reply.refused("There is no " + action + " from this user.", 0);
                }
                data.put("sdp", sdp);
                return Reply.ok(data);
            }
            if (action.equals("offer")) {
                if (!"1".equals(other.profile.get("answer"))) {
                    return Reply.refused("This user does not take calls.", 0);
                }
                // A new call: the friend's answer to an earlier one is gone.
                sdps.remove("answer/" + friend + "/" + uuid);
            }
            sdps.put(action + "/" + uuid + "/" + friend, call.param("sdp"));
            push(call, other, action.equals("offer") ? 7 : 8, action.equals("offer") ? "is calling you." : "answered your call.");
            return Reply.ok(data);
        }
    }

    /**
     * The push the friend gets: the mode, who it is from, and the title (the caller's name) and
     * message (what happened) of the notification that a closed app shows.
     */
    private static void push(ApiCall call, ApiData.User to, int mode, String happened) {
        Map<String, String> message = new LinkedHashMap<>();
        message.put("mode", String.valueOf(mode));
        message.put("friend", call.user.uuid);
        String name = call.user.profile.getOrDefault("name", "");
        message.put("title", name.isEmpty() ? "Call" : name);
        message.put("message", (name.isEmpty() ? "Someone" : name) + " " + happened);
        message.put("channelId", "call");
        message.put("channelName", "Calls");
        to.pushes.add(message);
    }
}
