/*
 * Asks for external storage write permission behind an explanatory dialog, and once the system
 * grants it for request code 1, shows the ad dialog.
 */
package app.base;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import app.permission.StoragePermission;
import app.util.StringFormatUtil;
import app.util.StringResources;

@SuppressWarnings("unused")
public abstract class PermissionPage extends AdDialogPage {
    // 申请存储权限
    protected boolean requestStoragePermission() {
        if (hasStoragePermission()) { return true; }
        String s_title = StringResources.getString(prefixKey("download"));
        String s_message = StringResources.getString("media_download");
        // The page-prefixed "permission" string is formatted with the media_download text as its
        // argument.
        String s_message_2 = StringFormatUtil.formatString(prefixKey("permission"), s_message);
        showDialogWithListener(s_title, s_message_2, true, new DialogListener() {
            @Override
            public void onDialogResult(int dialog_result) {
                // Cancel, close or back (result 2) ends here without asking the system.
                if (dialog_result != 1) { return; }
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Request code 1 is what onRequestPermissionsResult filters on below.
                int n_request_code = 1;
                ActivityCompat.requestPermissions(PermissionPage.this, permissions, n_request_code);
            }
        }); return true;
    }

    // 是否拥有存储权限
    protected boolean hasStoragePermission() {
        return StoragePermission.isGranted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode != 1) { return; }
        // Permission state is read again instead of grantResults, so a denial simply returns
        // without the ad dialog.
        if (!hasStoragePermission()) { return; }
        showAdDialog();
    }
}
