/*
 * Part of the API server stand-in (ApiServer): an endpoint's answer, written as the JSON body
 * {"result": ..., "data": {...}} that app.net.api.ApiRequest reads. A refusal carries "reason"
 * and "code" in its data, as LoginActivity.showLoginError reads them.
 */
package apiserver;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Reply {
    final int status;
    final boolean result;
    final Map<String, Object> data;

    private Reply(int status, boolean result, Map<String, Object> data) {
        this.status = status;
        this.result = result;
        this.data = data;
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
