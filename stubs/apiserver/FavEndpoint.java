/*
 * Part of the API server stand-in (ApiServer): fav.php, as app.net.api.FavApi calls it. "add"
 * makes the caller a favourite of post "id" (once; the post's user gets a mode 5 talk, unread)
 * and "del" removes favourite "id" of the posts of "uxid" (the caller's own, or any on the
 * caller's post), or else the caller's favourite of post "id"; both answer the post's new count
 * "fav". Without an action it answers who made the favourites of the posts of "uxid", as the
 * favourites screen's rows read them (the favourite's "id", "mode" as asked, "uxid", the user's
 * fields), newest first, a page older than "id". "add" with "mode" 18 favourites the mall item
 * "id" instead (MallData).
 */
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FavEndpoint implements Endpoint {
    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            BoardData board = call.data.feature(BoardData.class);
            String action = call.param("action");
            long id = BoardData.number(call, "id", -1);
            if (action.equals("add") && BoardData.number(call, "mode", 0) == 18) {
                // A mall item (the mall list and the showroom): counted on the item.
                MallData.Item item = call.data.feature(MallData.class).item(id);
                if (item == null) {
                    return Reply.refused("This item is no longer available.", 0);
                }
                if (!item.favedBy.add(call.user.uuid)) {
                    return Reply.refused("This item is already in your favourites.", 0);
                }
                item.fav = item.favedBy.size();
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("id", item.bid);
                data.put("fav", item.fav);
                return Reply.ok(data);
            }
            if (action.equals("add")) {
                BoardData.Post post = board.post(id);
                if (post == null) {
                    return Reply.refused("This post has been deleted.", 0);
                }
                for (BoardData.Entry fav : board.favs) {
                    if (fav.post == post && fav.friend.equals(call.user.uuid)) {
                        return Reply.refused("This post is already in your favourites.", 0);
                    }
                }
                board.favs.add(new BoardData.Entry(board.nextId(), call.user.uuid, 5, post.uxid, "", post));
                call.data.feature(TalkData.class).touch(post.friend, 5, call.user.uuid, post.uxid, call.user.uuid, post.message);
                board.markUnread(post.friend, 5, post.uxid, call.user.uuid);
                return count(board, post);
            }
            if (action.equals("del")) {
                BoardData.Entry found = null;
                for (BoardData.Entry fav : board.favs) {
                    boolean entry = fav.id == id && fav.uxid.equals(call.param("uxid"))
                            && (fav.friend.equals(call.user.uuid) || fav.post.friend.equals(call.user.uuid));
                    if (entry || (fav.post.id == id && fav.friend.equals(call.user.uuid))) {
                        found = fav;
                        break;
                    }
                }
                if (found == null) {
                    return Reply.refused("This favourite has already been removed.", 0);
                }
                board.favs.remove(found);
                return count(board, found.post);
            }
            long cursor = BoardData.cursor(call);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = board.favs.size() - 1; i >= 0 && rows.size() < BoardData.LIMIT; i--) {
                BoardData.Entry fav = board.favs.get(i);
                if (fav.id < cursor && fav.uxid.equals(call.param("uxid")) && !board.hidden(call.user, fav.friend, "")) {
                    Map<String, Object> row = BoardData.userRow(call.data, fav.friend);
                    row.put("id", fav.id);
                    row.put("mode", BoardData.number(call, "mode", 0));
                    row.put("uxid", fav.uxid);
                    row.put("created_at", BoardData.date(fav.created));
                    rows.add(row);
                }
            }
            return Reply.ok(BoardData.rows(rows));
        }
    }

    private static Reply count(BoardData board, BoardData.Post post) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", post.id);
        data.put("fav", board.favCount(post));
        return Reply.ok(data);
    }
}
