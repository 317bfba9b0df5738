/*
 * Part of the API server stand-in (ApiServer): brand.php, as the board list (TimedListView) asks
 * it after each first page: "type" 2 while an icon of another user waits for verification (the
 * list then asks verify.php for it), else 1; "wait", the seconds before the list asks again.
 */
package apiserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class BrandEndpoint implements Endpoint {
    static final int WAIT_SECONDS = 60;

    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            BoardData board = call.data.feature(BoardData.class);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("type", board.pendingVerify(call.user.uuid) != null ? 2 : 1);
            data.put("wait", WAIT_SECONDS);
            return Reply.ok(data);
        }
    }
}
