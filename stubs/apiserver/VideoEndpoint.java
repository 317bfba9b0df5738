/*
 * Part of the API server stand-in (ApiServer): video.php's "ready", as app.net.api.VideoApi asks
 * it before the video screen downloads: an empty answer when the video "hash" (a joined file, or
 * the chunk list the chat sent) is stored, else the "reason" that VideoDownloadActivity shows.
 * The "download" and "preview" links (ChatVideoView) are answered the video's bytes, 404 when it
 * is not stored.
 */
package apiserver;

import java.util.LinkedHashMap;

final class VideoEndpoint implements Endpoint {
    @Override
    public Reply answer(ApiCall call) {
        byte[] video;
        synchronized (call.data) {
            video = call.data.feature(BoardData.class).file(call.param("hash"));
        }
        if (call.param("action").equals("download") || call.param("action").equals("preview")) {
            return video == null ? Reply.failed(404, "no such video: " + call.param("hash")) : Reply.page("video/mp4", video);
        }
        if (!call.param("action").equals("ready")) {
            return Reply.refused("Unknown action: " + call.param("action"), 0);
        }
        if (video == null) {
            return Reply.refused("This video is no longer available.", 0);
        }
        return Reply.ok(new LinkedHashMap<String, Object>());
    }
}
