/*
 * Part of the API server stand-in (ApiServer): pic.php, as app.net.api.PicApi calls it for the
 * members tab's picture list (app.piclist, three icons a row). A GET answers the members that have
 * an icon, newest first, older than the "id" cursor, PAGE at a time, each as a member row.
 */
package apiserver;

final class PicEndpoint implements Endpoint {
    /** Ten rows of three. */
    static final int PAGE = 30;

    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            BoardData board = call.data.feature(BoardData.class);
            return Reply.ok(BoardData.userPage(call, PAGE, user -> !user.profile.getOrDefault("icon", "").isEmpty() && !board.hidden(call.user, user.uuid, ""),
                    user -> PetaEndpoint.memberRow(call, user)));
        }
    }
}
