/*
 * Copies each request code into the launched intent as the "request_code" extra; a null intent is
 * passed on unchanged.
 */
package app.base;

import android.content.Intent;

@SuppressWarnings("unused")
public abstract class RequestCodePage extends SimplePage {
    // 启动页面并附带请求码
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (intent != null) {
            String s_code = "request_code";
            intent.putExtra(s_code, requestCode);
        }

        super.startActivityForResult(intent, requestCode);
    }
}
