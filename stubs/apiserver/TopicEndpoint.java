/*
 * Part of the API server stand-in (ApiServer): topic.php, as app.net.api.TopicApi calls it. With
 * "uxid" (the thread screen's header) or "bid" (a board cell's counts) it answers that post as
 * row "0"; else the board in mode 2: board posts as mode 2 rows, last updated (a thread message
 * updates its post) first, or newest first with "order" 1, a page older than "id", with the
 * search panel's "gender", "age" and "pref".
 */
package apiserver;

final class TopicEndpoint implements Endpoint {
    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            BoardData board = call.data.feature(BoardData.class);
            BoardData.Post post;
            if (call.has("uxid")) {
                post = board.root(call.param("uxid"));
            } else if (call.has("bid")) {
                post = board.post(BoardData.number(call, "bid", -1));
            } else {
                return Reply.ok(board.postPage(call, 2, p -> p.replyTo == null, !call.param("order").equals("1")));
            }
            if (post == null) {
                return Reply.refused("This thread has been deleted.", 0);
            }
            return Reply.ok(BoardData.one(board.postRow(call.data, post, 2)));
        }
    }
}
