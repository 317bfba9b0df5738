package http;

import ad.exception.AdException;

import java.io.ByteArrayOutputStream;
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
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    public static void send(URL url) throws IOException, AdException {
        open(url).disconnect();
    }

    private static HttpURLConnection open(URL url) throws IOException, AdException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        int status = connection.getResponseCode();
        if (status != HttpURLConnection.HTTP_OK) {
            connection.disconnect();
            throw new AdException("HTTP " + status + ": " + url);
        }
        return connection;
    }
}
