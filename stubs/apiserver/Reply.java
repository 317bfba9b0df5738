/*
 * Part of the API server stand-in (ApiServer): an endpoint's answer, written as the JSON body
 * {"result": ..., "data": {...}} that app.net.api.ApiRequest reads. A refusal carries "reason"
 * and "code" in its data, as LoginActivity.showLoginError reads them. A page that is not JSON
 * (webrtc.php's call page, a file's bytes) is sent as it is, with its own content type.
 */
package apiserver;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Reply {
    final int status;
    final boolean result;
    final Map<String, Object> data;
    /** The body and content type of a reply that is not JSON, else null. */
    byte[] page;
    String type;

    private Reply(int status, boolean result, Map<String, Object> data) {
        this.status = status;
        this.result = result;
        this.data = data;
    }

    public static Reply page(String type, String page) {
        return page(type, page.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply page(String type, byte[] page) {
        Reply reply = new Reply(200, true, null);
        reply.type = type;
        reply.page = page;
        return reply;
    }

    public static Reply ok(Map<String, Object> data) {
        return new Reply(200, true, data);
    }

    public static Reply refused(String reason, int code) {
        return failed(200, reason, code);
    }

    static Reply failed(int status, String reason) {
        return failed(status, reason, 0);
    }

    private static Reply failed(int status, String reason, int code) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("reason", reason);
        data.put("code", code);
        return new Reply(status, false, data);
    }
}
