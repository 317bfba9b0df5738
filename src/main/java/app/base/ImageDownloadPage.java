/*
 * Drives the image download screen. A tap on image_download checks storage permission, requesting
 * it if missing, and otherwise shows the ad dialog. downloadImage fetches getImageUrl into
 * getImagePath, reports the outcome in a dialog and, on success, has the file scanned and offered
 * to image viewers through a chooser.
 */
package app.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import app.net.api.HttpHelper;
import app.util.FilePathHelper;
import app.util.StringResources;
import net.jalvovia.HttpCallbacks;

@SuppressWarnings("unused")
public abstract class ImageDownloadPage extends DownloadPage {
    /**
     * Shows the progress overlay before the request. The callback hides it again on both success
     * and failure. The return value is whatever download returns.
     */
    protected boolean downloadImage() {
        showProgress();
        return HttpHelper.newRequest().download(getImageUrl(), getImagePath(), new HttpCallbacks.FileCallback() {
            @Override
            public void onFile(HttpCallbacks its_request, final File its_file) {
                hideProgress();
                // On failure only the failure dialog shows; the file is neither scanned nor
                // opened.
                if (!its_request.isSuccess()) {
                    String s_title = StringResources.getString("image_download");
                    String s_message = StringResources.getString("image_failed");
                    showDialog(s_title, s_message); return;
                }

                String s_title = StringResources.getString("image_download");
                String s_message = StringResources.getString("image_success");
                showDialog(s_title, s_message);
                // The success dialog stays in the page while the chooser activity opens on top of
                // it.
                scanFile(its_file);

                openImage(its_file);
            }
        });
    }

    // 打开图片
    protected boolean openImage(File its_file) {
        if (FilePathHelper.isNullFile(its_file)) { return false; }

        // 打开图片查看器
        Intent its_view = new Intent();
        its_view.setAction(Intent.ACTION_VIEW);
        // The authority is the package name plus ".fileprovider"; it must match a FileProvider
        // declared for the app, or getUriForFile throws IllegalArgumentException.
        Uri its_uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", its_file);
        its_view.setDataAndType(its_uri, "image/*");
        // Without this grant the chosen viewer could not read the content URI.
        its_view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(its_view, StringResources.getString("image_open")));
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setClickListener("image_download", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without permission the tap only starts the request; PermissionPage shows the ad
                // dialog once the permission is granted.
                if (!hasStoragePermission()) { requestStoragePermission(); return; }

                showAdDialog();
            }
        });
    }
}
