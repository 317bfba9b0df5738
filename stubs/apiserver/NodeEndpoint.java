/*
 * Part of the API server stand-in (ApiServer): node.php, as app.net.api.NodeApi calls it. "add"
 * posts "message" (and picture "hash") as a node reply to post "id", or as a new board post
 * without one, and answers its row (the node screen lists its "uxid" next); "del" removes the
 * caller's own post "id". Without an action: "bid" answers that post as row "0"; else the board
 * in mode 11 (board posts as 11, replies as 12 with "reply_id" and "reply_name"), only the node
 * "uxid" when sent, newest first, a page older than "id", with the search panel's choice.
 */
package apiserver;

final class NodeEndpoint implements Endpoint {
    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            BoardData board = call.data.feature(BoardData.class);
            switch (call.param("action")) {
                case "add":
                    BoardData.Post replyTo = null;
                    if (call.has("id")) {
                        replyTo = board.post(BoardData.number(call, "id", -1));
                        if (replyTo == null) {
                            return Reply.refused("This post has been deleted.", 0);
                        }
                    }
                    return board.add(call, replyTo, 11);
                case "del":
                    return BbsEndpoint.delete(call, board);
                case "":
                    break;
                default:
                    return Reply.refused("Unknown action: " + call.param("action"), 0);
            }
            if (call.has("bid")) {
                BoardData.Post post = board.post(BoardData.number(call, "bid", -1));
                if (post == null) {
                    return Reply.refused("This post has been deleted.", 0);
                }
                return Reply.ok(BoardData.one(board.postRow(call.data, post, 11)));
            }
            String uxid = call.param("uxid");
            return Reply.ok(board.postPage(call, 11, post -> uxid.isEmpty() || post.uxid.equals(uxid), false));
        }
    }
}
