/*
 * Stand-in for the app's HTTP API server: the *.php endpoints that app.net.api calls through
 * ApiRequest and GzipRequest, the image addresses that the image views load, and the web pages
 * that the app opens (PageEndpoint). It listens at
 * the "host" and "port" of remoteconfig.properties (the file the Remote Config stand-in reads, so
 * the app finds it there). Each answer is a JSON body {"result": ..., "data": {...}}, gzipped
 * when the request accepts gzip. The data lives in memory (ApiData) and is computed from what the
 * app sends.
 *
 * Alone:      mvn -q compile && java -cp target/classes apiserver.ApiServer
 * In-process: ApiServer server = ApiServer.start(); ... server.stop();
 *
 * An endpoint is a small Endpoint registered in the constructor below, with or without the
 * session check (uuid and token as login.php gave them).
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

public final class ApiServer {
    static final String SETTINGS = "/remoteconfig.properties";

    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Boolean> needsSession = new HashMap<>();
    private final ApiData data = new ApiData();
    private final HttpServer server;
    private final ExecutorService executor;

    private ApiServer(String host, int port) throws IOException {
        register("login.php", false, new LoginEndpoint());
        register("logout.php", true, new LogoutEndpoint());
        register("push.php", true, new PushEndpoint());
        register("profile.php", true, new ProfileEndpoint());
        register("recovery.php", true, new RecoveryEndpoint());
        register("talk.php", true, new TalkEndpoint());
        register("chat.php", true, new ChatEndpoint(0));
        register("room.php", true, new ChatEndpoint(1));
        register("group.php", true, new GroupEndpoint());
        register("pack.php", true, new PackEndpoint());
        register("mall.php", true, new MallEndpoint());
        register("product.php", true, new ProductEndpoint());
        register("peta.php", true, new PetaEndpoint());
        register("pic.php", true, new PicEndpoint());
        register("location.php", true, new LocationEndpoint());
        register("sdp.php", true, new SdpEndpoint());
        register("webrtc.php", true, new WebrtcEndpoint());
        register("bbs.php", true, new BbsEndpoint());
        register("timeline.php", true, new TimelineEndpoint());
        register("topic.php", true, new TopicEndpoint());
        register("thread.php", true, new ThreadEndpoint());
        register("post.php", true, new PostEndpoint());
        register("brand.php", true, new BrandEndpoint());
        register("verify.php", true, new VerifyEndpoint());
        register("node.php", true, new NodeEndpoint());
        register("fav.php", true, new FavEndpoint());
        register("mention.php", true, new MentionEndpoint());
        register("read.php", true, new ReadEndpoint());
        register("report.php", true, new ReportEndpoint());
        register("block.php", true, new BlockEndpoint(false));
        register("mute.php", true, new BlockEndpoint(true));
        register("find.php", true, new FindEndpoint());
        register("friend.php", true, new FriendEndpoint());
        register("join.php", true, new JoinEndpoint());
        register("storage.php", true, new StorageEndpoint());
        register("video.php", false, new VideoEndpoint());
        register("ads.php", false, new AdsEndpoint());
        register("icon.php", false, new FileEndpoint());
        register("image.php", false, new FileEndpoint());
        register("stamp.php", false, new StampEndpoint());
        register("static/eula.php", false, new PageEndpoint("Terms of use", "The terms that a user accepts before using the app."));
        register("static/mall.php", false, new PageEndpoint("Mall rules", "What may be sold in the mall, and how."));
        register("static/notify.php", false, new PageEndpoint("News", "The news of the app."));
        register("static/privacy.php", false, new PageEndpoint("Privacy policy", "How the app keeps and uses what its users send."));
        register("static/rule.php", false, new PageEndpoint("Rules", "The rules of the board, the talks and the calls."));
        register("game/", true, new PageEndpoint(null, null));

        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "apiserver");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    private void register(String path, boolean session, Endpoint endpoint) {
        endpoints.put(path, endpoint);
        needsSession.put(path, session);
    }

    /** Starts a server with empty data at the configured host and port. */
    public static ApiServer start() throws IOException {
        return new ApiServer(configuredHost(), configuredPort());
    }

    /** The server's in-memory data: what the app has sent so far. */
    public ApiData data() {
        return data;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static String configuredHost() throws IOException {
        return settings().getProperty("host").trim();
    }

    public static int configuredPort() throws IOException {
        return Integer.parseInt(settings().getProperty("port").trim());
    }

    private static Properties settings() throws IOException {
        Properties settings = new Properties();
        try (InputStream in = ApiServer.class.getResourceAsStream(SETTINGS)) {
            if (in == null) {
                throw new IOException("no " + SETTINGS + " on the class path");
            }
            settings.load(in);
        }
        return settings;
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        ApiServer server = start();
        InetSocketAddress address = server.server.getAddress();
        System.out.println("API server stand-in on http://" + address.getHostString() + ":" + address.getPort() + "/ (Ctrl-C ends it)");
        // The request threads are daemons: main waits until the process is ended.
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = answer(exchange);
        } catch (RuntimeException e) {
            reply = Reply.failed(500, "server error: " + e);
        }
        byte[] body = reply.page != null ? reply.page : toJson(reply).getBytes(StandardCharsets.UTF_8);
        String accept = exchange.getRequestHeaders().getFirst("Accept-Encoding");
        if (accept != null && accept.contains("gzip")) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
                out.write(body);
            }
            body = zipped.toByteArray();
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        exchange.getResponseHeaders().set("Content-Type", reply.page != null ? reply.type : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Reply answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> params = new HashMap<>();
        Matcher game = Pattern.compile("game/([^/]+)/").matcher(path);
        if (game.matches()) {
            // A game page (PageEndpoint): one endpoint for every game, told which one.
            path = "game/";
            params.put("game", decode(game.group(1)));
        }
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null) {
            return Reply.failed(404, "no such endpoint: " + path);
        }

        Map<String, byte[]> files = new HashMap<>();
        readQuery(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            readMultipart(body, boundary(type), params, files);
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            readQuery(new String(body, StandardCharsets.UTF_8), params);
        }

        ApiCall call = new ApiCall(exchange.getRequestMethod(), params, files, data);
        if (needsSession.get(path)) {
            call.user = data.session(call.param("uuid"), call.param("token"));
            if (call.user == null) {
                return Reply.refused(ApiData.REASON_SESSION, ApiData.CODE_LOGOUT);
            }
        }
        return endpoint.answer(call);
    }

    static void readQuery(String query, Map<String, String> params) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            if (!name.isEmpty()) {
                params.put(decode(name), decode(value));
            }
        }
    }

    /** buildSignedUrl sends its values unencoded: a value that does not decode is taken as it is. */
    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return text;
        }
    }

    private static String boundary(String contentType) {
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.startsWith("boundary=")) {
                return part.substring("boundary=".length()).replace("\"", "");
            }
        }
        throw new IllegalArgumentException("multipart request without a boundary");
    }

    /** Parts as io.stream.MultipartUpload writes them: fields into params, files into files. */
    static void readMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int from = start + delimiter.length;
            if (from + 2 <= body.length && body[from] == '-' && body[from + 1] == '-') {
                return;
            }
            int next = indexOf(body, delimiter, from);
            if (next < 0) {
                return;
            }
            int headStart = skipLineEnd(body, from);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd >= 0 && headEnd < next) {
                String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
                int contentStart = headEnd + 4;
                int contentEnd = next;
                if (contentEnd - 2 >= contentStart && body[contentEnd - 2] == '\r' && body[contentEnd - 1] == '\n') {
                    contentEnd -= 2;
                }
                String name = headerParam(head, "name");
                if (name != null) {
                    byte[] content = Arrays.copyOfRange(body, contentStart, contentEnd);
                    if (headerParam(head, "filename") != null) {
                        files.put(name, content);
                    } else {
                        params.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
            }
            start = next;
        }
    }

    private static int skipLineEnd(byte[] body, int at) {
        if (at + 1 < body.length && body[at] == '\r' && body[at + 1] == '\n') {
            return at + 2;
        }
        return at;
    }

    private static String headerParam(String head, String name) {
        Matcher m = Pattern.compile("[;\\s]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static String toJson(Reply reply) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("result", reply.result);
        body.put("data", reply.data);
        StringBuilder json = new StringBuilder();
        writeJson(json, body);
        return json.toString();
    }

    private static void writeJson(StringBuilder json, Object value) {
        if (value == null) {
            json.append("null");
        } else if (value instanceof Number || value instanceof Boolean) {
            json.append(value);
        } else if (value instanceof Map) {
            json.append('{');
            Iterator<? extends Map.Entry<?, ?>> entries = ((Map<?, ?>) value).entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<?, ?> entry = entries.next();
                writeString(json, String.valueOf(entry.getKey()));
                json.append(':');
                writeJson(json, entry.getValue());
                if (entries.hasNext()) {
                    json.append(',');
                }
            }
            json.append('}');
        } else if (value instanceof List) {
            json.append('[');
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    json.append(',');
                }
                writeJson(json, list.get(i));
            }
            json.append(']');
        } else {
            writeString(json, value.toString());
        }
    }

    private static void writeString(StringBuilder json, String text) {
        json.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"': json.append("\\\""); break;
                case '\\': json.append("\\\\"); break;
                case '\n': json.append("\\n"); break;
                case '\r': json.append("\\r"); break;
                case '\t': json.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        json.append(String.format("\\u%04x", (int) c));
                    } else {
                        json.append(c);
                    }
            }
        }
        json.append('"');
    }
}
