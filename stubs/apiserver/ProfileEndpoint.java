/*
 * Part of the API server stand-in (ApiServer): profile.php, as app.net.api.ProfileApi calls it.
 * Every call answers the caller's profile as the profile tab binds it (ProfileDataLayout and its
 * switches, UidSetProfileLayout, the call panel): "uuid", the text fields and the switches (1 on,
 * 0 off, off until switched on). A POST sets the fields it sends first: "uid" must be free and of
 * the name characters (letters, digits, _ . -), a switch 0 or 1, "icon" a picture StorageApi
 * uploaded (it is shown at once and put before the verifiers of verify.php, whose reject takes it
 * down).
 */
package apiserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class ProfileEndpoint implements Endpoint {
    static final String[] TEXTS = {"name", "intro", "gender", "age", "pref", "icon", "uid"};
    static final String[] SWITCHES = {"findme", "location", "read", "sensitive", "offer", "answer"};

    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            Map<String, String> profile = call.user.profile;
            for (String field : SWITCHES) {
                if (call.params.containsKey(field)) {
                    String value = call.param(field);
                    if (!value.equals("0") && !value.equals("1")) {
                        return Reply.refused("Unknown setting: " + field + " " + value, 0);
                    }
                    profile.put(field, value);
                }
            }
            if (call.params.containsKey("uid")) {
                String uid = call.param("uid").trim();
                if (!uid.matches("^[a-zA-Z0-9_.\\-]{1,30}$")) {
                    return Reply.refused("Use 1 to 30 letters, digits, _ . or - for your ID.", 0);
                }
                for (ApiData.User user : call.data.users()) {
                    if (user != call.user && uid.equalsIgnoreCase(user.profile.get("uid"))) {
                        return Reply.refused("This ID is already used by someone else.", 0);
                    }
                }
                profile.put("uid", uid);
            }
            if (call.params.containsKey("icon")) {
                BoardData board = call.data.feature(BoardData.class);
                String hash = board.fileHash(call.param("icon"));
                if (hash == null) {
                    return Reply.refused("The picture was not uploaded. Please choose it again.", 0);
                }
                profile.put("icon", hash);
                board.requestVerify(call.user.uuid, hash);
            }
            for (String field : new String[] {"name", "intro", "gender", "age", "pref"}) {
                if (call.params.containsKey(field)) {
                    profile.put(field, call.param(field).trim());
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("uuid", call.user.uuid);
            data.put("friend", call.user.uuid);
            for (String field : TEXTS) {
                data.put(field, profile.getOrDefault(field, ""));
            }
            for (String field : SWITCHES) {
                data.put(field, Integer.parseInt(profile.getOrDefault(field, "0")));
            }
            return Reply.ok(data);
        }
    }
}
