package analytics.url;

import ads.config.AdResult;
import ad.network.AdType;
import ad.common.NetworkUtils;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 次のクエリを持つURLを構築します。値がnullのパラメータは含まれません。
 * <ul>
 * <li>frameid UrlEncode(フレームID) </li>
 * <li>sver UrlEncode(SDKバージョン) </li>
 * <li>aver UrlEncode(アプリバージョン) </li>
 * <li>ua UrlEncode(ユーザーエージェント) </li>
 * <li>model UrlEncode(端末モデル) </li>
 * <li>lang UrlEncode(言語設定) </li>
 * <li>ida UrlEncode(広告ID) </li>
 * <li>lat UrlEncode(広告IDのトラッキング状態) 1 / 0 </li>
 * <li>mcc UrlEncode(Mobile Country Code) </li>
 * <li>mnc UrlEncode(Mobile Network Code) </li>
 * <li>nt UrlEncode(Network Type) </li>
 * <li>adj UrlEncode(adjフラグ) 1 / 0 </li>
 * <li>pt UrlEncode(プラットフォームタイプ) </li>
 * <li>pver UrlEncode(呼び出し元指定の値) </li>
 * <li>bver UrlEncode(呼び出し元指定の値) </li>
 * </ul>
 */
public class RequestUrlBuilder {
    private final String baseUrl;
    /**
     * Maps each key to its already-encoded value. HashMap keeps no order, so the order of
     * parameters in the URL is unspecified and may differ between runs.
     */
    private final Map params;

    RequestUrlBuilder(String baseUrl, String frameId, String sver, String aver, String ua, String model, String lang, String ida, boolean lat, String mcc, String mnc, String nt, boolean adj, String pt, String pver, String bver) throws UnsupportedEncodingException {
        this.baseUrl = baseUrl;
        this.params = new HashMap();

        this.putParam("frameid", frameId);
        this.putParam("sver", sver);
        this.putParam("aver", aver);
        this.putParam("ua", ua);
        this.putParam("model", model);
        this.putParam("lang", lang);
        this.putParam("ida", ida);
        // Booleans always become "1" or "0", so lat and adj are always present even when every
        // string is null.
        this.putParam("lat", lat ? "1" : "0");
        this.putParam("mcc", mcc);
        this.putParam("mnc", mnc);
        this.putParam("nt", nt);
        this.putParam("adj", adj ? "1" : "0");
        this.putParam("pt", pt);
        this.putParam("pver", pver);
        this.putParam("bver", bver);
    }

    /**
     * ida comes from adResult.getText() and lat from adResult.isLimitAdTracking(). pt is the platform type
     * of adType.
     */
    public static URL buildFromContext(Context context, String frameId, AdResult adResult, boolean isAdj, AdType adType, String pver, String bver) throws UnsupportedEncodingException, MalformedURLException {
        return buildUrl(
                "https://api.adnetwork.example/ga",
                frameId,
                NetworkUtils.getSdkVersion(),
                NetworkUtils.getAppVersion(context),
                NetworkUtils.getUserAgent(context),
                NetworkUtils.getModel(),
                NetworkUtils.getLanguage(),
                adResult.getText(),
                adResult.isLimitAdTracking(),
                NetworkUtils.getMcc(context),
                NetworkUtils.getMnc(context),
                NetworkUtils.getNetworkType(context),
                isAdj,
                adType.getPlatformType(),
                pver,
                bver);
    }

    /**
     * URLを構築します。
     * @param baseUrl 基点URL
     * @param frameId フレームID
     * @param sver SDKバージョン
     * @param aver アプリバージョン
     * @param ua ユーザーエージェント
     * @param model 端末モデル
     * @param lang 言語設定
     * @param ida 広告ID
     * @param lat 広告IDのトラッキング状態
     * @param mcc Mobile Country Code
     * @param mnc Mobile Network Code
     * @param nt  Network Type
     * @param isAdj adjフラグ
     * @param pt プラットフォームタイプ
     * @param pver 呼び出し元指定の値
     * @param bver 呼び出し元指定の値
     * @return 構築したURL
     */
    public static URL buildUrl(String baseUrl, String frameId, String sver, String aver, String ua, String model, String lang, String ida, boolean lat, String mcc, String mnc, String nt, boolean isAdj, String pt, String pver, String bver) throws UnsupportedEncodingException, MalformedURLException {
        return new RequestUrlBuilder(baseUrl, frameId, sver, aver, ua, model, lang, ida, lat, mcc, mnc, nt, isAdj, pt, pver, bver).toUrl();
    }

    /**
     * A null value leaves the key out entirely rather than sending "key=". An empty string still
     * adds "key=". Spaces become %20, e.g. "a b" becomes "a%20b".
     */
    private void putParam(String key, String value) throws UnsupportedEncodingException {
        if (value != null) {
            params.put(key, URLEncoder.encode(value, "UTF-8").replace("+", "%20"));
        }
    }

    URL toUrl() throws MalformedURLException {
        StringBuilder query = new StringBuilder();
        Iterator<String> keys = params.keySet().iterator();
        // Every pair is followed by '&', so the URL always ends with '&', e.g. "?lat=0&adj=1&".
        // Because lat and adj are always set, the query is never empty.
        while (keys.hasNext() == true) {
            String key = keys.next();
            query.append(key).append('=').append((String) params.get(key)).append('&');
        }

        return new URL(baseUrl + "?" + query.toString());
    }
}
