/*
 * Shows a cancellable ad prompt with page-prefixed title and "ad" text; on OK it requests an ad
 * order, and shows the download failure dialog if that request returns false.
 */
package app.base;

import app.ads.AdOrderFetcher;
import app.util.StringResources;

@SuppressWarnings("unused")
public abstract class AdDialogPage extends DownloadDialogPage {
    // 展示广告对话框
    protected boolean showAdDialog() {
        String s_title = StringResources.getString(prefixKey("title"));
        String s_message = StringResources.getString(prefixKey("ad"));

        return showDialogWithListener(s_title, s_message, true, new DialogListener() {
            @Override
            public void onDialogResult(int dialog_result) {
                // Dialog must be gone before showDownloadFailure, since showDialogWithListener
                // ignores calls while dialogView is set.
                dismissDialog();
                if (dialog_result != 1) { return; }
                if (AdOrderFetcher.fetchAdOrderChecked("int_movie", getAdListener())) { return; }
                showDownloadFailure();
            }
        });
    }

    protected abstract TaskQueuePage.PendingQueue getAdListener();
}
