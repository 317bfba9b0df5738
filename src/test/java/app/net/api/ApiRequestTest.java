/*
 * Tests ApiRequest and HttpHelper against a local HttpServer on a free port. Before each request
 * the test sets the status and body the handler replies with. The handler records the request line
 * and body in received. The post helper sends action=add and waits for the Outcome callback. The
 * checks cover url building from Remote Config values, the uuid and token added to POST and GET
 * requests, when a reply counts as success, and the network error for an empty body.
 */
package app.net.api;

import static apiserver.ServerTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.ParamMap;
import app.base.SessionManager;
import app.util.ContextInitializer;
import app.util.StringResources;

/**
 * The API client every job rests on: the url from Remote Config, the session fields a request
 * carries, and how a reply becomes the callback's result.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {
    /**
     * Started before each test and stopped after it.
     */
    private HttpServer server;
    /**
     * status and reply are set before each request and read by the handler; received is written by
     * the handler and read by the test after the wait.
     */
    private int status;
    private String reply;
    private String received;

    @Before
    public void start() throws Exception {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        // Port 0 lets the system pick a free port, which url() reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            // Stores the method and the path with its query on the first line, then the raw body.
            received = exchange.getRequestMethod() + " " + exchange.getRequestURI() + "\n"
                    + new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Replies gzipped, as the app asks for, so GzipRequest has to inflate them.
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(body)) {
                gzip.write(reply.getBytes(StandardCharsets.UTF_8));
            }
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
            // The content length is the compressed size, since those are the bytes written.
            exchange.sendResponseHeaders(status, body.size());
            exchange.getResponseBody().write(body.toByteArray());
            // Closing ends the exchange, so the client sees the whole response.
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/test.php";
    }

    private Outcome post(int status, String reply) throws Exception {
        this.status = status;
        this.reply = reply;
        ParamMap params = new ParamMap();
        params.putString("action", "add");
        Outcome outcome = new Outcome();
        // post must report true; the result itself arrives later through the callback, hence the
        // wait.
        assertTrue(ApiRequest.post(url(), params, outcome));
        waitFor("no result", () -> outcome.result != null);
        return outcome;
    }

    @Test
    public void urlComesFromRemoteConfig() throws Exception {
        Properties values = new Properties();
        try (InputStream in = getClass().getResourceAsStream("/remoteconfig.properties")) {
            values.load(in);
        }
        // fetch and activate run first, so buildUrl reads the activated values.
        FirebaseRemoteConfig.getInstance().fetch();
        FirebaseRemoteConfig.getInstance().activate();

        String expected = values.getProperty("scheme") + "://" + values.getProperty("host") + ":"
                + values.getProperty("port") + "/bbs.php";
        // With or without a leading slash, the name gives the same url, and a full http url is
        // returned unchanged.
        assertEquals(expected, HttpHelper.buildUrl("bbs.php"));
        assertEquals(expected, HttpHelper.buildUrl("/bbs.php"));
        assertEquals("http://example.com/a.php", HttpHelper.buildUrl("http://example.com/a.php"));
    }

    @Test
    public void requestsCarryParamsAndSessionFields() throws Exception {
        SessionManager.saveUuid("uuid-1");
        SessionManager.saveToken("token-1");

        Outcome posted = post(200, "{\"result\":true,\"data\":{}}");
        assertTrue(received.startsWith("POST /test.php"));
        // The POST body is multipart: each field has a name header, a blank line and the value,
        // followed by CRLF.
        assertTrue(received.contains("name=\"action\"\r\n\r\nadd\r\n"));
        assertTrue(received.contains("name=\"uuid\"\r\n\r\nuuid-1\r\n"));
        assertTrue(received.contains("name=\"token\"\r\n\r\ntoken-1\r\n"));
        // onData hears the outgoing params, session fields included.
        assertEquals("token-1", posted.sent.getString("token"));

        ParamMap params = new ParamMap();
        params.putString("friend", "f 1");
        Outcome fetched = new Outcome();
        ApiRequest.get(url(), params, fetched);
        waitFor("no result", () -> fetched.result != null);
        assertTrue(received.startsWith("GET /test.php?"));
        // Either escape of the space is accepted, %20 or +.
        assertTrue(received.contains("friend=f%201") || received.contains("friend=f+1"));
        assertTrue(received.contains("uuid=uuid-1"));
        assertTrue(received.contains("token=token-1"));
    }

    @Test
    public void successNeedsHttpSuccessAndResultTrue() throws Exception {
        Outcome ok = post(200, "{\"result\":true,\"data\":{\"name\":\"n1\"}}");
        assertTrue(ok.result);
        // Only "data" is handed on.
        assertEquals("n1", ok.data.getString("name"));
        assertFalse(ok.data.containsKey("result"));

        Outcome refused = post(200, "{\"result\":false,\"data\":{\"reason\":\"r1\"}}");
        assertFalse(refused.result);
        assertEquals("r1", refused.data.getString("reason"));

        // Status 500 fails even though the body says result true.
        assertFalse(post(500, "{\"result\":true,\"data\":{}}").result);
    }

    @Test
    public void emptyBodyFailsWithNetworkError() throws Exception {
        Outcome empty = post(200, "");
        assertFalse(empty.result);
        // Without this, a missing string would let the next assert pass with null on both sides.
        assertNotNull(StringResources.getString("error_network"));
        assertEquals(StringResources.getString("error_network"), empty.data.getString("reason"));
    }
}
