/*
 * Part of the API server stand-in (ApiServer): bbs.php, as app.net.api.BbsApi calls it (the
 * board's post composer and the delete of a board row). "add" makes a board post from "message"
 * and the picture "hash"; "del" removes the caller's own post "id" with its thread and node
 * replies (or the caller's mall item "id", as the showroom deletes it). Both answer the post's row.
 */
package apiserver;

final class BbsEndpoint implements Endpoint {
    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            BoardData board = call.data.feature(BoardData.class);
            switch (call.param("action")) {
                case "add":
                    return board.add(call, null, 0);
                case "del":
                    // The showroom deletes a mall item through here; items share the board's ids.
                    long id = BoardData.number(call, "id", -1);
                    if (board.post(id) == null && call.data.feature(MallData.class).item(id) != null) {
                        return MallEndpoint.delete(call, call.data.feature(MallData.class), id);
                    }
                    return delete(call, board);
                default:
                    return Reply.refused("Unknown action: " + call.param("action"), 0);
            }
        }
    }

    /** The caller's own post "id" (node.php's "del" too). */
    static Reply delete(ApiCall call, BoardData board) {
        BoardData.Post post = board.post(BoardData.number(call, "id", -1));
        if (post == null) {
            return Reply.refused("This post has already been deleted.", 0);
        }
        if (!post.friend.equals(call.user.uuid)) {
            return Reply.refused("You can only delete your own posts.", 0);
        }
        board.delete(post);
        return Reply.ok(board.postRow(call.data, post, 0));
    }
}
