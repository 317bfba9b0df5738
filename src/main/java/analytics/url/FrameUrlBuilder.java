/*
 * Builds a URL that carries three query parameters, each UTF-8 encoded. frameUrl fills in a fixed
 * endpoint plus the SDK version and language from NetworkUtils, while buildUrl takes all four
 * values itself. Both paths encode the values in the constructor and then join them in toUrl in
 * the fixed order frameid, sver, lang; baseUrl is appended as given.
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
public class FrameUrlBuilder {
    private final String baseUrl;
    private final String frameId;
    private final String sver;
    private final String lang;

    FrameUrlBuilder(String baseUrl, String frameId, String sver, String lang) throws UnsupportedEncodingException {
        this.baseUrl = baseUrl;
        // URLEncoder does form encoding, where a space becomes "+"; swapping that for %20 turns
        // "top banner" into top%20banner. A literal plus was already encoded as %2B, so it stays
        // as it is. A null value makes URLEncoder throw.
        this.frameId = URLEncoder.encode(frameId, "UTF-8").replace("+", "%20");
        this.sver = URLEncoder.encode(sver, "UTF-8").replace("+", "%20");
        this.lang = URLEncoder.encode(lang, "UTF-8").replace("+", "%20");
    }

    public static URL frameUrl(String frameId) throws UnsupportedEncodingException, MalformedURLException {
        return buildUrl(
                "https://cdn.adnetwork.example/ga/b",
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
        return new FrameUrlBuilder(baseUrl, frameId, sver, lang).toUrl();
    }

    URL toUrl() throws MalformedURLException {
        return new URL(baseUrl + "?" + "frameid=" + frameId + "&" + "sver=" + sver + "&" + "lang=" + lang);
    }
}
