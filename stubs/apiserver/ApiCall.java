/*
 * Part of the API server stand-in (ApiServer): one request as an endpoint sees it: the query
 * and form fields together, the uploaded files, the server's data, and the user whose session
 * (uuid and token) the server checked, for the endpoints that need one.
 */
package apiserver;

import java.util.Map;

public final class ApiCall {
    public final String method;
    public final Map<String, String> params;
    public final Map<String, byte[]> files;
    public final ApiData data;
    public ApiData.User user;

    ApiCall(String method, Map<String, String> params, Map<String, byte[]> files, ApiData data) {
        this.method = method;
        this.params = params;
        this.files = files;
        this.data = data;
    }

    /** The field's value, "" when it was not sent. */
    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    public boolean has(String name) {
        return !param(name).isEmpty();
    }
}
