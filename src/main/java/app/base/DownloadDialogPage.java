/*
 * Shows the download outcome dialogs, titled with the prefixed "download" string and carrying the
 * prefixed "failed" or "skip" message; no listener is attached.
 */
package app.base;

import app.util.StringResources;

@SuppressWarnings("unused")
public abstract class DownloadDialogPage extends NamedPage {
    // 显示下载失败对话框
    protected boolean showDownloadFailure() {
        String s_message = StringResources.getString(prefixKey("download"));
        return showDialog(s_message, StringResources.getString(prefixKey("failed")));
    }

    // 显示下载跳过对话框
    protected boolean showDownloadSkip() {
        String s_message = StringResources.getString(prefixKey("download"));
        return showDialog(s_message, StringResources.getString(prefixKey("skip")));
    }
}
