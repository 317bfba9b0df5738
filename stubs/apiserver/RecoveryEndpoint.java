/*
 * Part of the API server stand-in (ApiServer): recovery.php, as app.net.api.RecoveryApi calls it.
 * A GET answers the caller's recovery "code" (12 digits, as RecoveryLayout takes them), made on
 * first ask and made anew with "action" renew. A POST of a "code" moves the caller's device to the
 * user of that code and answers that user's "uuid" and a new "token", which RecoveryVerifyActivity
 * stores; the code is used up.
 */
package apiserver;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class RecoveryEndpoint implements Endpoint {
    /** Each user's code, by its uuid. */
    static final class Codes {
        final Map<String, String> codes = new HashMap<>();
    }

    private final SecureRandom random = new SecureRandom();

    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            Map<String, String> codes = call.data.feature(Codes.class).codes;
            Map<String, Object> data = new LinkedHashMap<>();
            if (call.has("code")) {
                String code = call.param("code").trim();
                for (Map.Entry<String, String> entry : codes.entrySet()) {
                    if (entry.getValue().equals(code)) {
                        ApiData.User target = call.data.user(entry.getKey());
                        codes.remove(entry.getKey());
                        call.data.takeOver(call.user, target);
                        data.put("uuid", target.uuid);
                        data.put("token", target.token);
                        return Reply.ok(data);
                    }
                }
                return Reply.refused("This recovery code is not valid.", 0);
            }
            String code = codes.get(call.user.uuid);
            if (code == null || call.param("action").equals("renew")) {
                do {
                    StringBuilder digits = new StringBuilder();
                    for (int i = 0; i < 12; i++) {
                        digits.append(random.nextInt(10));
                    }
                    code = digits.toString();
                } while (codes.containsValue(code));
                codes.put(call.user.uuid, code);
            }
            data.put("code", code);
            return Reply.ok(data);
        }
    }
}
