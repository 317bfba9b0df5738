package net.selnedor.app.garrevio;

import java.io.File;

/**
 * 選択されたファイルを処理しない抽象クラスです
 */
public abstract class PostAttachBase extends CancelableResultActivity {
    @Override
    protected boolean onFilesPicked(File[] files) {
        // This always returns false for any picked files, including an empty array.
        return false;
    }
}
