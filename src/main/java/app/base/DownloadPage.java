/*
 * Builds where a downloaded image is saved and where it comes from: a timestamped .jpg in a
 * package-named folder under the shared Pictures directory, and a URL built from the friend and
 * hash parameters.
 */
package app.base;

import android.os.Environment;

import java.io.File;

import app.net.api.HttpHelper;
import app.util.DateUtils;
import app.util.PackageUtil;
import app.util.StringFormatter;

@SuppressWarnings("unused")
public abstract class DownloadPage extends FrameClosePage {
    // 获取图片目录
    protected String getImageDirectory() {
        File its_directory = Environment.getExternalStorageDirectory();
        String s_package = PackageUtil.getPackageName2();
        return StringFormatter.format("%s/%s/%s", its_directory, Environment.DIRECTORY_PICTURES, s_package);
    }

    protected String createTimestamp() {
        return DateUtils.formatNow("yyyyMMdd-HHmmss");
    }

    // 获取图片路径
    protected String getImagePath() {
        // The name follows yyyyMMdd-HHmmss, so two calls within the same second give the same
        // path.
        return StringFormatter.format("%s/%s.jpg", getImageDirectory(), createTimestamp());
    }

    // 获取下载地址
    protected String getImageUrl() {
        String s_uuid = getFriend(), s_code = getHash();
        return HttpHelper.buildUrl(UserFormatter.getImageDownloadUrl(s_uuid, s_code));
    }
}
