package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 内部維持した状態フラグを持つbasic view.
 */
public abstract class StateFlagView extends MediaPlayerView
{
    // The view's state flags.
    // 表示有効状態か否か.
    protected boolean visible = false;

    // 有効状態か否か.
    protected boolean enabled = false;

    // 処理中状態か否か.
    protected boolean busy = false;

    // ロック状態か否か.
    protected boolean locked = false;

    // ----------------------------------------------------------------

    public StateFlagView(Context context, AttributeSet attributeSet) {
        // All four state flags start false, so a new view reports not busy, not locked and not
        // enabled until a setter runs.
        super(context, attributeSet) ;
    }

    // ----------------------------------------------------------------

    /**
     * 処理中状態か否か.
     *
     * @return true if busy
     */
    public boolean isBusy()
    {
        return this.busy ;
    }

    /**
     * ロック中状態か否か.
     *
     * @return true if locked
     */
    public boolean isLocked()
    {
        return this.locked ;
    }

    /**
     * 有効状態か否か.
     *
     * @return true if enabled
     */
    public boolean isEnabledFlag()
    {
    	// This reads the class's own flag, which only setEnabledFlag changes. It is separate from
    	// the platform isEnabled() state.
    	return this.enabled ;
    }

    // ----------------------------------------------------------------

    /**
     * 処理中状態を切り換える.
     *
     * @param f 有効にする場合true
     * @return true if effected
     */
    protected boolean setBusy(boolean f)
    {
        // This is a plain field write with no redraw or callback. Nothing reacts until code reads
        // the flag.
        this.busy = f ;
        // This always returns true, so callers cannot use the result to tell whether the value
        // changed.
        return true ;
    }

    /**
     * ロック状態を切り換える.
     *
     * @param f 有効にする場合true
     * @return true if effected
     */
    protected boolean setLocked(boolean f)
    {
        this.locked = f ;
        return true ;
    }

    /**
     * 画面表示状態を切り換える.
     *
     * @param f 有効にする場合true
     * @return true if effected
     */
    protected boolean setVisibleFlag(boolean f)
    {
        this.visible = f ;
        return true ;
    }

    /**
     * 有効状態を切り換える.
     *
     * @param f 有効にする場合true
     * @return true if effected
     */
    protected boolean setEnabledFlag(boolean f)
    {
        this.enabled = f ;
        return true ;
    }
}
