/*
 * Part of the API server stand-in (ApiServer): talk.php, as app.net.api.TalkApi calls it. A GET
 * answers the caller's talks as TalkItemListView binds them (one row a conversation, newest first,
 * older than the "id" cursor); with "mode" (and "friend" or "uxid") it answers that one talk under
 * "0", as requestUpdate reads it. "del" drops the talk of that "id" from the caller's list.
 */
package apiserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class TalkEndpoint implements Endpoint {
    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            TalkData talk = call.data.feature(TalkData.class);
            BoardData board = call.data.feature(BoardData.class);
            if (call.param("action").equals("del")) {
                long id = BoardData.number(call, "id", -1);
                if (!talk.talks.removeIf(t -> t.id == id && t.owner.equals(call.user.uuid))) {
                    return Reply.refused("This talk could not be found.", 0);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("id", id);
                return Reply.ok(data);
            }
            if (!call.has("mode")) {
                return Reply.ok(talk.talkPage(call, board));
            }
            int mode = (int) BoardData.number(call, "mode", 0);
            TalkData.Talk found = talk.talk(call.user.uuid, mode, call.has("uxid") ? call.param("uxid") : call.param("friend"));
            if (found == null || !talk.shown(call.user, board, found)) {
                return Reply.ok(new LinkedHashMap<String, Object>());
            }
            return Reply.ok(BoardData.one(talk.talkRow(call.data, board, found)));
        }
    }
}
