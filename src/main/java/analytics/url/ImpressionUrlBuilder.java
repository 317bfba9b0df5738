/*
 * Builds a URL against a fixed endpoint that carries three UTF-8 encoded query parameters.
 * impressionUrl takes the SDK version and language from NetworkUtils, while buildUrl accepts all
 * four values directly. Either way the constructor encodes the values once and toUrl concatenates
 * them in the order frameid, sver, lang after the unencoded baseUrl.
 */
package analytics.url;

import ad.common.NetworkUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 次のクエリを持つURLを構築します。
 * <ul>
 * <li>frameid UrlEncode(フレームID) </li>
 * <li>sver UrlEncode(SDKバージョン) </li>
 * <li>lang UrlEncode(言語設定) </li>
 * </ul>
 */
public class ImpressionUrlBuilder {
    private final String baseUrl;
    private final String frameId;
    private final String sver;
    private final String lang;

    ImpressionUrlBuilder(String baseUrl, String frameId, String sver, String lang) throws UnsupportedEncodingException {
        this.baseUrl = baseUrl;
        // Form encoding turns a space into "+", so replacing it yields %20; for example "a b"
        // becomes a%20b. Real plus signs are already encoded as %2B and are left untouched. A null
        // argument makes URLEncoder throw.
        this.frameId = URLEncoder.encode(frameId, "UTF-8").replace("+", "%20");
        this.sver = URLEncoder.encode(sver, "UTF-8").replace("+", "%20");
        this.lang = URLEncoder.encode(lang, "UTF-8").replace("+", "%20");
    }

    public static URL impressionUrl(String frameId) throws UnsupportedEncodingException, MalformedURLException {
        return buildUrl(
                "https://cdn.adnetwork.example/ga/i",
                frameId,
                NetworkUtils.getSdkVersion(),
                NetworkUtils.getLanguage());
    }

    /**
     * URLを構築します。
     * @param baseUrl 基点URL
     * @param frameId フレームID
     * @param sver SDKバージョン
     * @param lang 言語設定
     * @return 構築したURL
     */
    public static URL buildUrl(String baseUrl, String frameId, String sver, String lang) throws UnsupportedEncodingException, MalformedURLException {
        return new ImpressionUrlBuilder(baseUrl, frameId, sver, lang).toUrl();
    }

    URL toUrl() throws MalformedURLException {
        return new URL(baseUrl + "?" + "frameid=" + frameId + "&" + "sver=" + sver + "&" + "lang=" + lang);
    }
}
