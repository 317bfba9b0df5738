/*
 * Reads the "hash" parameter, asks the media scanner to index a saved file, and on creation passes
 * the friend parameter to ReadApi.markFriendReadSeventeen.
 */
package app.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;

import app.net.api.ReadApi;
import app.util.EmptyUtils;
import app.util.FilePathHelper;

@SuppressWarnings("unused")
public abstract class HashPage extends ContactPage {
    /** 有哈希值 */
    protected boolean hasHash() {
        UuidBundle modeBundle = createParams();
        boolean hasModel = ! EmptyUtils.isEmptyMap(modeBundle);
        // This check uses hasValue, whereas the friend, bid and name lookups use isEmptyValue.
        return hasModel && modeBundle.hasValue("hash");
    }

    /**
     * 获取哈希值
     * @return 哈希值
     */
    protected String getHash() {
        if (!hasHash()) { return null; }
        UuidBundle paramsBundle = createParams();
        return paramsBundle.getString("hash");
    }

    // 扫描文件
    protected boolean scanFile(File its_file) {
        // Files flagged by FilePathHelper.isNullFile return false without any broadcast.
        if (FilePathHelper.isNullFile(its_file)) { return false; }

        Intent its_intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri its_uri = Uri.fromFile(its_file);
        its_intent.setData(its_uri);
        sendBroadcast(its_intent);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getFriend yields null when the parameter is missing or empty, and that null is passed on
        // as is.
        ReadApi.markFriendReadSeventeen(getFriend());
    }
}
