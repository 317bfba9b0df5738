/*
 * Part of the API server stand-in (ApiServer): block.php (app.net.api.BlockApi) and mute.php
 * (app.net.api.MuteApi), one list each per user. "add" puts "mode", "friend" and "uxid" on the
 * caller's list (a blocked user's posts, messages and favourites no longer show to the caller; a
 * muted talk marks nothing unread), "del" takes them off. Without an action it answers the list
 * as the block and mute screens' rows read it (the entry's "id", "mode", "uxid" and the friend's
 * fields), newest first, a page older than "id".
 */
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BlockEndpoint implements Endpoint {
    private final boolean mute;

    BlockEndpoint(boolean mute) {
        this.mute = mute;
    }

    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            BoardData board = call.data.feature(BoardData.class);
            List<BoardData.Entry> list = BoardData.list(mute ? board.mutes : board.blocks, call.user.uuid);
            String action = call.param("action");
            int mode = (int) BoardData.number(call, "mode", 0);
            String friend = call.param("friend");
            String uxid = call.param("uxid");
            if (action.equals("add")) {
                if (friend.isEmpty() && uxid.isEmpty()) {
                    return Reply.refused("Nobody to " + (mute ? "mute." : "block."), 0);
                }
                if (friend.equals(call.user.uuid)) {
                    return Reply.refused(mute ? "You cannot mute yourself." : "You cannot block yourself.", 0);
                }
                list.removeIf(e -> e.mode == mode && e.friend.equals(friend) && e.uxid.equals(uxid));
                BoardData.Entry entry = new BoardData.Entry(board.nextId(), friend, mode, uxid, "", null);
                list.add(entry);
                return Reply.ok(row(call.data, entry));
            }
            if (action.equals("del")) {
                if (!list.removeIf(e -> e.mode == mode && e.friend.equals(friend) && e.uxid.equals(uxid))) {
                    return Reply.refused(mute ? "This talk is not muted." : "This user is not blocked.", 0);
                }
                return Reply.ok(new LinkedHashMap<String, Object>());
            }
            long cursor = BoardData.cursor(call);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = list.size() - 1; i >= 0 && rows.size() < BoardData.LIMIT; i--) {
                if (list.get(i).id < cursor) {
                    rows.add(row(call.data, list.get(i)));
                }
            }
            return Reply.ok(BoardData.rows(rows));
        }
    }

    private static Map<String, Object> row(ApiData data, BoardData.Entry entry) {
        Map<String, Object> row = BoardData.userRow(data, entry.friend);
        row.put("id", entry.id);
        row.put("mode", entry.mode);
        row.put("uxid", entry.uxid);
        return row;
    }
}
