/*
 * Part of the API server stand-in (ApiServer): icon.php and image.php, the addresses that
 * app.base.UserFormatter.getIconUrl, getImageUrl and getImageDownloadUrl build for the image
 * views (a user's icon, a post's, chat's or item's picture, a video's preview, the image screen's
 * download). "hash" names a file that storage.php and join.php stored (or the chunk list it was
 * sent as); "friend", its owner, is part of the address only, as files are kept by hash here. The
 * file's bytes are answered as they are, with the type their first bytes show; an unknown hash is
 * answered 404.
 */
package apiserver;

final class FileEndpoint implements Endpoint {
    @Override
    public Reply answer(ApiCall call) {
        byte[] file;
        synchronized (call.data) {
            file = call.data.feature(BoardData.class).file(call.param("hash"));
        }
        if (file == null) {
            return Reply.failed(404, "no such file: " + call.param("hash"));
        }
        return Reply.page(type(file), file);
    }

    static String type(byte[] file) {
        if (file.length > 3 && (file[0] & 0xff) == 0x89 && file[1] == 'P' && file[2] == 'N' && file[3] == 'G') {
            return "image/png";
        }
        if (file.length > 2 && (file[0] & 0xff) == 0xff && (file[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        if (file.length > 2 && file[0] == 'G' && file[1] == 'I' && file[2] == 'F') {
            return "image/gif";
        }
        return "application/octet-stream";
    }
}
