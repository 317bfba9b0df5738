/*
 * Both calls go through open, which sends the request and rejects any status but 200 before a
 * caller gets the connection.
 */
package http;

import ad.exception.AdException;
import io.stream.InputStreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking HTTP GET for the ad config, the ads and the impressions. A status other than 200 is
 * an AdException.
 */
public class HttpClient {

    private static final int TIMEOUT_MILLIS = 10000;

    public static String getString(URL url) throws IOException, AdException {
        HttpURLConnection connection = open(url);
        try (InputStream in = connection.getInputStream()) {
            byte[] body = InputStreamUtils.readAll(in);
            // A null result from readAll becomes an empty string.
            return body == null ? "" : new String(body, "UTF-8");
        } finally {
            // This runs even when reading throws, so the connection is released either way.
            connection.disconnect();
        }
    }

    public static void send(URL url) throws IOException, AdException {
        // Only the status is checked; the body is never read.
        open(url).disconnect();
    }

    private static HttpURLConnection open(URL url) throws IOException, AdException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        // getResponseCode sends the request, so the timeouts have to be set before this call.
        int status = connection.getResponseCode();
        if (status != HttpURLConnection.HTTP_OK) {
            connection.disconnect();
            throw new AdException("HTTP " + status + ": " + url);
        }
        return connection;
    }
}
