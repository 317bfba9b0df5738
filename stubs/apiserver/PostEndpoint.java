/*
 * Part of the API server stand-in (ApiServer): post.php, as app.net.api.PostApi.setPostMode asks
 * it before a composer opens: "mode" 0 (the board) and 18 (the mall) take posts, any other mode
 * is refused with the "reason" that BbsPostActivity shows.
 */
package apiserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class PostEndpoint implements Endpoint {
    @Override
    public Reply answer(ApiCall call) {
        long mode = BoardData.number(call, "mode", -1);
        if (mode != 0 && mode != 18) {
            return Reply.refused("Posts cannot be made here.", 0);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("mode", mode);
        return Reply.ok(data);
    }
}
