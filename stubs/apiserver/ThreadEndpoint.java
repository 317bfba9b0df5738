/*
 * Part of the API server stand-in (ApiServer): thread.php, as app.net.api.ThreadApi calls it for
 * the thread screen of the board post "uxid". "add" posts "message" (the post's user and the
 * others in the thread get it as a mode 2 talk, unread) and "del" removes message "id" (the
 * writer's own, or any on the post owner's thread). Without one of those it answers a page of
 * messages, newest first as ThreadListDataView reverses them: the latest; with "next" those after
 * "id" (the oldest of them); with "prev" those before "id".
 */
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ThreadEndpoint implements Endpoint {
    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            BoardData board = call.data.feature(BoardData.class);
            BoardData.Post post = board.root(call.param("uxid"));
            if (post == null) {
                return Reply.refused("This thread has been deleted.", 0);
            }
            String action = call.param("action");
            if (action.equals("add")) {
                String message = call.param("message").trim();
                if (message.isEmpty()) {
                    return Reply.refused("Write a message.", 0);
                }
                BoardData.Entry entry = new BoardData.Entry(board.nextId(), call.user.uuid, 2, post.uxid, message, post);
                board.messages.add(entry);
                post.updated = entry.created;
                Set<String> readers = new LinkedHashSet<>();
                readers.add(post.friend);
                for (BoardData.Entry m : board.messages) {
                    if (m.uxid.equals(post.uxid)) {
                        readers.add(m.friend);
                    }
                }
                TalkData talk = call.data.feature(TalkData.class);
                for (String reader : readers) {
                    talk.touch(reader, 2, post.friend, post.uxid, call.user.uuid, message);
                    board.markUnread(reader, 2, post.uxid, call.user.uuid);
                }
                return Reply.ok(row(call.data, entry));
            }
            if (action.equals("del")) {
                long id = BoardData.number(call, "id", -1);
                for (BoardData.Entry m : board.messages) {
                    if (m.id == id && m.uxid.equals(post.uxid)) {
                        if (!m.friend.equals(call.user.uuid) && !post.friend.equals(call.user.uuid)) {
                            return Reply.refused("You can only delete your own messages.", 0);
                        }
                        board.messages.remove(m);
                        return Reply.ok(row(call.data, m));
                    }
                }
                return Reply.refused("This message has already been deleted.", 0);
            }
            long id = BoardData.number(call, "id", -1);
            List<BoardData.Entry> found = new ArrayList<>();
            for (BoardData.Entry m : board.messages) {
                boolean after = action.equals("next") ? m.id > id : !action.equals("prev") || m.id < id;
                if (m.uxid.equals(post.uxid) && after && !board.hidden(call.user, m.friend, "")) {
                    found.add(m);
                }
            }
            // Messages are kept in id order: "next" takes the oldest of the newer ones, the others the newest.
            int from = action.equals("next") ? 0 : Math.max(0, found.size() - BoardData.LIMIT);
            List<BoardData.Entry> page = found.subList(from, Math.min(found.size(), from + BoardData.LIMIT));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = page.size() - 1; i >= 0; i--) {
                rows.add(row(call.data, page.get(i)));
            }
            return Reply.ok(BoardData.rows(rows));
        }
    }

    private static Map<String, Object> row(ApiData data, BoardData.Entry m) {
        Map<String, Object> row = BoardData.userRow(data, m.friend);
        row.put("id", m.id);
        row.put("mode", m.mode);
        row.put("uxid", m.uxid);
        row.put("message", m.message);
        row.put("created_at", BoardData.date(m.created));
        return row;
    }
}
