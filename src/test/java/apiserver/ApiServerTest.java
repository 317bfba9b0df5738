package apiserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The session rule every job rests on: login.php gives a device a uuid and token, later calls
 * must carry that pair, and a wrong or ended one is refused with a reason and code 8.
 */
public class ApiServerTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JSONObject call(String pathAndQuery) throws Exception {
        URL url = new URL("http://127.0.0.1:" + server.getPort() + "/" + pathAndQuery);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static void assertRefused(JSONObject reply) throws Exception {
        assertFalse(reply.getBoolean("result"));
        assertEquals(8, reply.getJSONObject("data").getInt("code"));
        assertFalse(reply.getJSONObject("data").getString("reason").isEmpty());
    }

    @Test
    public void sessionFromLoginIsCheckedUntilLogout() throws Exception {
        JSONObject login = call("login.php?did=device-1").getJSONObject("data");
        String session = "uuid=" + login.getString("uuid") + "&token=" + login.getString("token");

        assertTrue(call("push.php?" + session).getBoolean("result"));
        assertRefused(call("push.php?uuid=" + login.getString("uuid") + "&token=wrong"));
        assertRefused(call("login.php?did=device-1&uuid=" + login.getString("uuid") + "&token=wrong"));
        assertEquals(login.getString("token"), call("login.php?" + session).getJSONObject("data").getString("token"));

        assertTrue(call("logout.php?" + session).getBoolean("result"));
        assertRefused(call("push.php?" + session));
        assertNotEquals(login.getString("uuid"), call("login.php?did=device-1").getJSONObject("data").getString("uuid"));
    }
}
