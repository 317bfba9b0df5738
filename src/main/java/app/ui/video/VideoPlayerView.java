/*
 * Abstract VideoView that also declares the MediaPlayer prepared, completion and error listeners,
 * leaving those callbacks to subclasses.
 */
package app.ui.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.VideoView;

public abstract class VideoPlayerView extends VideoView
  implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener
{
  protected VideoPlayerView(Context context){
    super(context);
  }
}
