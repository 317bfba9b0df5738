/*
 * Part of the API server stand-in (ApiServer): timeline.php, as app.net.api.TimelineApi calls it
 * for the board in mode 0 and the timeline screen. Board posts as mode 0 rows, newest first, a
 * page older than "id"; "friend" keeps one user's posts, "gender", "age" and "pref" the posters
 * of the search panel's choice.
 */
package apiserver;

final class TimelineEndpoint implements Endpoint {
    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            String friend = call.param("friend");
            return Reply.ok(call.data.feature(BoardData.class).postPage(call, 0,
                    post -> post.replyTo == null && (friend.isEmpty() || post.friend.equals(friend)), false));
        }
    }
}
