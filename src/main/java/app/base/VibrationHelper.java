/*
 * Vibrates the device with the shared pattern. It uses the VibrationEffect API on API 26 and later
 * and the older long-array overload below that. vibrateIfEnabled first gates the call on the
 * user's push-vibrate setting.
 */
package app.base;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.util.SystemServices;

/**
 * 基本クラスです。
 */
public abstract class VibrationHelper {
    /**
     * 振動パターン
     */
    public static long[] vibratePattern = {0, 200, 100, 200, 100, 200};

    /**
     * 初期化を行ないます。
     */
    public VibrationHelper() {
        // 処理なし
    }

    /**
     * 振動させます。
     *
     * @return 成功した場合は true を返します。
     */
    public static boolean vibrate() {
        // Vibrator を取得する
        Vibrator vibrator = SystemServices.getVibrator();
        // When no Vibrator service is available there is nothing to drive, and the method reports
        // false.
        if (vibrator == null) {
            return false; // 処理終了
        }

        // The pattern alternates off and on durations in milliseconds, starting with no delay:
        // buzz 200, pause 100, three times. A repeat index of -1 plays it once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 指定したパターンの周期で振動させる(API 26以上)
            VibrationEffect effect = VibrationEffect.createWaveform(vibratePattern, -1);
            vibrator.vibrate(effect);
        } else {
            // 指定したパターンの周期で振動させる(API 26未満)
            vibrator.vibrate(vibratePattern, -1);
        }

        return true;
    }

    /**
     * 振動させます。
     *
     * @return 成功した場合は true を返します。
     */
    public static boolean vibrateIfEnabled() {
        // 設定を確認する
        boolean valid = PushVibratePrefs.isPushVibrate();
        if (!valid) {
            // Returns true without vibrating when the setting is off, so a false result only ever
            // means no Vibrator was found.
            return true; // 処理終了
        }

        // 振動させる
        return vibrate();
    }
}
