/*
 * Plays an asset sound by opening it through AssetUtils and handing its descriptor to a
 * MediaPlayer, then returns without waiting for playback to end.
 */
package app.util;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public abstract class FileDeleter {
	// plays the asset sound once; false when the asset can't be opened or played
	public static boolean playAssetSound(String fileName) {
		AssetFileDescriptor fd = AssetUtils.openAssetFd(fileName);
		if (fd == null) {
			Logger2.warn(FileDeleter.class, "playAssetSound", "'%s' is not found.", fileName);
			return false;
		}

		final MediaPlayer player = new MediaPlayer();
		try {
			player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			// The player has taken the data source by now, so the descriptor can be closed before
			// prepare.
			fd.close();
			player.prepare();
		} catch (IOException e) {
			Logger2.warn(FileDeleter.class, "playAssetSound", "failed to play '%s'.", fileName);
			try {
				fd.close();
			} catch (IOException ignored) {
			}
			// On failure the player is released at once.
			player.release();
			return false;
		}

		// Once playback finishes the player releases itself.
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
		player.start();
		return true;
	}
}
