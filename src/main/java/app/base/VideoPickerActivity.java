/*
 * Lets an activity pick one or more videos from the media store, copy each picked content URI to a
 * local mp4 file, drop files over a configured size limit, and pass the rest to the subclass.
 * pickVideo launches the picker with request code 2. onActivityResult sends a successful result to
 * handlePickedVideoIntent, which resolves each URI through resolveVideoPath and gives the files to
 * onVideosPicked. If that chain returns false, an upload error is shown. A non-OK result for that
 * request cancels and finishes the activity.
 */
package app.base;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.ArrayConverter;
import app.util.FileSizes;
import app.util.IntegerResources;
import app.util.Logger2;
import app.util.StringFormatUtil;
import app.util.StringResources;
import app.util.StringUtils;

public abstract class VideoPickerActivity extends FileCopyActivity {

    protected String resolveVideoPath(Uri videoUri) {
        // copyUriToFile comes from FileCopyActivity. A null or empty path from it makes this
        // return null.
        String videoPath = copyUriToFile(videoUri, "mp4");

        if (StringUtils.isEmpty(videoPath)) {
            return null;
        }

        Logger2.debug(this, "getVideoPath", "file is '%s', size is '%d' MB.",
                videoPath, FileSizes.sizeMb(videoPath));

        // The test is strictly greater. With a media_limit_mb of 50, a 51 MB copy shows the dialog
        // and gives null, while exactly 50 passes.
        if (FileSizes.sizeMb(videoPath) > IntegerResources.getInteger2("media_limit_mb")) {
            showDialog(StringResources.getString("media_upload"),
                    StringFormatUtil.formatString("media_limit_msg",
                            IntegerResources.getInteger2("media_limit_mb")));
            return null;
        }

        return videoPath;
    }

    protected abstract boolean onVideosPicked(File[] videoFiles);

    protected boolean handlePickedVideoIntent(Intent data) {
        if (data == null) {
            // A null result intent returns false, which leads onActivityResult to show the upload
            // error.
            return false;
        }

        List<File> videoFiles = new ArrayList<>();
        // a single pick may come back without clip data even when multiple picks are allowed
        if (isMultiplePicker() && data.getClipData() != null) {
            ClipData clipData = data.getClipData();
            // Items that fail to resolve are skipped. If two of three picks succeed, only those
            // two reach onVideosPicked.
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri videoUri = clipData.getItemAt(i).getUri();
                String videoPath = resolveVideoPath(videoUri);

                if (!StringUtils.isEmpty(videoPath)) {
                    videoFiles.add(new File(videoPath));
                }
            }
        } else {
            Uri videoUri = data.getData();
            String videoPath = resolveVideoPath(videoUri);

            if (!StringUtils.isEmpty(videoPath)) {
                videoFiles.add(new File(videoPath));
            }
        }

        // The array is empty when nothing resolved. The subclass's return value decides whether
        // onActivityResult shows the upload error.
        return onVideosPicked(ArrayConverter.toFileArray(videoFiles));
    }

    protected boolean pickVideo() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);

        if (isMultiplePicker()) {
            // Multiple selection is requested only when isMultiplePicker allows it. Otherwise the
            // result carries one URI in getData.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }

        // Code 2 must match the case handled in onActivityResult.
        startActivityForResult(intent, 2);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Super runs first, so base handling applies to every request code, not just 2.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 2:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        if (handlePickedVideoIntent(data)) {
                            // Success returns without showing the error.
                            return;
                        }

                        showUploadError();
                        break;
                    default:
                        // Cancellation or any non-OK code reports RESULT_CANCELED to the caller
                        // and closes this activity.
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                        break;
                }
                break;
        }
    }
}
