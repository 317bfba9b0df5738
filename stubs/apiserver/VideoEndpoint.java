/*
 * Part of the API server stand-in (ApiServer): video.php's "ready", as app.net.api.VideoApi asks
 * it before the video screen downloads: an empty answer when the video "hash" (a joined file, or
 * the chunk list the chat sent) is stored, else the "reason" that VideoDownloadActivity shows.
 * The "download" and "preview" links (ChatVideoView) want the video's bytes, which a Reply cannot
 * carry yet: they are answered 404.
 */
package apiserver;

import java.util.LinkedHashMap;

final class VideoEndpoint implements Endpoint {
    @Override
    public Reply answer(ApiCall call) {
        if (!call.param("action").equals("ready")) {
            return Reply.failed(404, "video bytes are not served: " + call.param("action"));
        }
        synchronized (call.data) {
            if (call.data.feature(BoardData.class).file(call.param("hash")) == null) {
                return Reply.refused("This video is no longer available.", 0);
            }
        }
        return Reply.ok(new LinkedHashMap<String, Object>());
    }
}
