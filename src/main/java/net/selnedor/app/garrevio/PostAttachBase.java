package net.selnedor.app.garrevio;

import java.io.File;

/**
 * 選択された動画ファイルを処理しない抽象クラスです
 */
public abstract class PostAttachBase extends CancelableResultActivity {
    @Override
    protected boolean onVideosPicked(File[] files) {
        // Picked videos are always rejected, including an empty array.
        return false;
    }
}
