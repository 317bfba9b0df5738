/*
 * Part of the API server stand-in (ApiServer): the web pages that the app opens on the API host:
 * app.base.StaticPageUrls' static/eula.php, mall.php, notify.php, privacy.php and rule.php, and
 * app.net.api.GameUrl's game/<uxid>/ (GameActivity), whose query carries the session. Each is a
 * plain HTML page, a title and a line of text that say which page it is; a game page names its
 * game (the uxid of its path, sent to it as "game") and the user of the session.
 */
package apiserver;

final class PageEndpoint implements Endpoint {
    private final String title;
    private final String text;

    /** A fixed page; with a null title, the game page. */
    PageEndpoint(String title, String text) {
        this.title = title;
        this.text = text;
    }

    @Override
    public Reply answer(ApiCall call) {
        if (title != null) {
            return page(title, text);
        }
        String name = call.user.profile.getOrDefault("name", "");
        return page("Game " + call.param("game"), (name.isEmpty() ? call.user.uuid : name) + " is playing game " + call.param("game") + ".");
    }

    private static Reply page(String title, String text) {
        return Reply.page("text/html; charset=utf-8", "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + escape(title)
                + "</title></head>\n<body><h1>" + escape(title) + "</h1><p>" + escape(text) + "</p></body></html>\n");
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
