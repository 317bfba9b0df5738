package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

import app.base.ParamMap;
import app.util.Logger2;

/**
 * 送信・取消可能なbasic view.
 */
abstract public class CommitView extends ActionView
{
    // 送信待ちか否か.
    protected boolean commitPending = false ;

    // ----------------------------------------------------------------

    public CommitView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet) ;
    }

    // ----------------------------------------------------------------

    /**
     * 送信待ちに設定する.
     *
     * @return true if effected
     */
    public boolean setCommitPending()
    {
        commitPending = true ;
        return true ;
    }

    /**
     * 対象カードの内容を送信する.
     *
     * @param mode 処理モード
     * @param dataMap 送信対象カードのデータ
     * @return true if committed.
     */
    public boolean commitCell(final int mode, final ParamMap dataMap)
    {
        // 送信待ちでない -> 通知.
        if (!commitPending) {
            // Committing without calling setCommitPending() first only logs a warning. The commit
            // still goes ahead.
            Logger2.warn(this, "commit",
                    "call commit.") ;
        }
        // The flag is cleared before onFieldFocus runs, so isCommitPending() already reads false
        // inside it.
        commitPending = false ;

        onFieldFocus(mode, dataMap) ;
        // This always returns true, whether or not a commit was pending.
        return true ;
    }

    /**
     * 送信待ちか否かを取得する.
     *
     * @return true if pending.
     */
    public boolean isCommitPending()
    {
        return commitPending ;
    }
}
