/*
 * Part of the API server stand-in (ApiServer): ads.php, the page that the in-house ad view
 * (adview.ConfiguredAdView) loads in a WebView through AdsApi.buildAdUrl: a plain HTML placeholder
 * ad of the size "adSize" names (adview.BaseAdView.AdSizeType: 1 large, 300x250; else small,
 * 320x50), naming "spotId", and the advertising id "idfa" only while "limit" (ad tracking limited)
 * is not true. It carries its own session ("uuid", "token"): without a valid one
 * the page is empty.
 */
package apiserver;

final class AdsEndpoint implements Endpoint {
    @Override
    public Reply answer(ApiCall call) {
        if (call.data.session(call.param("uuid"), call.param("token")) == null) {
            return Reply.page("text/html; charset=utf-8", "<!DOCTYPE html><html><body></body></html>");
        }
        boolean large = BoardData.number(call, "adSize", 0) == 1;
        int width = large ? 300 : 320;
        int height = large ? 250 : 50;
        boolean limited = call.param("limit").equals("true");
        String tracking = limited ? "Ad tracking limited" : "Advertising id: " + PageEndpoint.escape(call.param("idfa"));
        String page = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"></head>"
                + "<body style=\"margin:0\"><div style=\"width:" + width + "px;height:" + height + "px;max-width:100%;box-sizing:border-box;"
                + "border:1px solid #888;background:#eee;color:#333;font:14px sans-serif;text-align:center;padding:8px\">"
                + "<div>Ad</div><div>Spot " + PageEndpoint.escape(call.param("spotId")) + "</div>"
                + "<div style=\"font-size:10px\">" + tracking + "</div></div></body></html>";
        return Reply.page("text/html; charset=utf-8", page);
    }
}
