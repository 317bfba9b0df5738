/*
 * Part of the API server stand-in (ApiServer): report.php, as app.net.api.ReportApi calls it from
 * the report screen: "mode", "friend" and "uxid" of what the caller reports. The reported thread
 * ("uxid") no longer shows in the caller's board lists.
 */
package apiserver;

import java.util.LinkedHashMap;

final class ReportEndpoint implements Endpoint {
    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            if (!call.has("friend") && !call.has("uxid")) {
                return Reply.refused("Nothing to report.", 0);
            }
            BoardData board = call.data.feature(BoardData.class);
            BoardData.list(board.reports, call.user.uuid).add(new BoardData.Entry(board.nextId(), call.param("friend"),
                    (int) BoardData.number(call, "mode", 0), call.param("uxid"), "", null));
            return Reply.ok(new LinkedHashMap<String, Object>());
        }
    }
}
