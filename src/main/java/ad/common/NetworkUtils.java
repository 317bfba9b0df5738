/*
 * Each getter reads one fact from the platform at call time, and nothing is cached. The operator
 * code and the active network are looked up on every call through the private helpers, which turn
 * a missing system service into null.
 */
package ad.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

import java.util.Locale;

/**
 * Device, app and network facts that go into the ad request URLs. A value that can't be read is
 * null, so the URL builders leave its parameter out.
 */
public class NetworkUtils {

    private static final String SDK_VERSION = "1.0.0";

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getAppVersion(Context context) {
        try {
            // Returns the versionName declared for this app's own package; a failed lookup gives
            // null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getUserAgent(Context context) {
        return WebSettings.getDefaultUserAgent(context);
    }

    // The network operator is MCC (3 digits) followed by MNC, e.g. "44010".
    public static String getMcc(Context context) {
        String operator = getNetworkOperator(context);
        // Both substrings are in range because getNetworkOperator returns null for any code
        // shorter than four characters.
        return operator == null ? null : operator.substring(0, 3);
    }

    public static String getMnc(Context context) {
        String operator = getNetworkOperator(context);
        // Keeps everything after the first three digits, so a two- or three-digit MNC stays whole.
        return operator == null ? null : operator.substring(3);
    }

    private static String getNetworkOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager == null ? null : manager.getNetworkOperator();
        return operator == null || operator.length() < 4 ? null : operator;
    }

    public static String getNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Returns the connection type's name, such as WIFI or MOBILE, or null when there is no
        // active network.
        return info == null ? null : info.getTypeName();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // A network that exists but is still connecting counts as unavailable.
        return info != null && info.isConnected();
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean canResolveIntent(Context context, Intent intent) {
        // True when at least one installed activity matches the intent; AdBanner checks this
        // before calling startActivity.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
