/*
 * Handles the image side of picking. It starts the system gallery with request code 1. When the
 * result arrives, it copies each chosen image into the cache and drops any copy over the size
 * limit. The remaining files go to the subclass through onFilesPicked. A cancelled pick ends the
 * activity with RESULT_CANCELED, and a false return from onFilesPicked shows the upload error
 * dialog.
 */
package app.base;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

import app.util.ArrayConverter;
import app.util.FileSizes;
import app.util.IntegerResources;
import app.util.Logger2;
import app.util.StringFormatUtil;
import app.util.StringResources;
import app.util.StringUtils;

public abstract class ImagePickerActivity extends VideoPickerActivity {

    /**
     * Receives the copied image files, which may be an empty array when every item failed;
     * returning false makes the caller show the upload error.
     */
    protected abstract boolean onFilesPicked(final File[] files);

    protected String getImagePath(final Uri uri) {
        String file = copyUriToFile(uri, "jpg");
        if (StringUtils.isEmpty(file)) {
            return null;
        }
        Logger2.logDebug(this, "getImagePath", "file is '%s', size is '%d' MB.",
                file, FileSizes.sizeMb(file));
        // Copies larger than the media_limit_mb resource are rejected with a dialog; for example,
        // with a limit of 10, a copy measured at 12 MB returns null.
        if (FileSizes.sizeMb(file) > IntegerResources.getInteger2(
                "media_limit_mb")) {
            showDialog(StringResources.getString("media_upload"),
                    StringFormatUtil.formatString("media_limit_msg",
                            IntegerResources.getInteger2("media_limit_mb")));
            return null;
        }
        return file;
    }

    protected boolean handlePickedImageIntent(final Intent data) {
        if (data == null) {
            return false;
        }
        ArrayList<File> files = new ArrayList<File>();
        ClipData selected = data.getClipData();
        // ClipData is read only in multiple mode; otherwise, or when the result carries no
        // ClipData, the single Uri from getData is used.
        if (isMultiplePicker() && selected != null) {
            for (int i = 0; i < selected.getItemCount(); ++i) {
                ClipData.Item item = selected.getItemAt(i);
                String path = getImagePath(item.getUri());
                if (!StringUtils.isEmpty(path)) {
                    files.add(new File(path));
                }
            }
        }
        else {
            String path = getImagePath(data.getData());
            if (!StringUtils.isEmpty(path)) {
                files.add(new File(path));
            }
        }
        return onFilesPicked(ArrayConverter.toFileArray(files));
    }

    protected boolean launchImagePicker() {
        Intent image = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (isMultiplePicker()) {
            image.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        startActivityForResult(image, 1);
        return true;
    }

    @Override
    public void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        switch (request) {
            // Image pick request.
            case 1:
                if (result != RESULT_OK) {
                    setResult(RESULT_CANCELED);
                    finish();
                    break;
                }
                if (handlePickedImageIntent(data)) {
                    break;
                }
                showUploadError();
                break;
        }
    }
}
