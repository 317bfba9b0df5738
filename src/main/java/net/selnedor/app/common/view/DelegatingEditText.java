package net.selnedor.app.common.view;

import app.base.TextChangeWatcher;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

/**
 * テキスト状態変更リスナ機能をもつEditText.
 */
abstract public class DelegatingEditText extends EnterKeyEditText
{
    // Text change listener.
    // テキスト変更のリスナ.
    protected TextChangeWatcher listener = null ;

    // ----------------------------------------------------------------

    public DelegatingEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet) ;
    }

    // ----------------------------------------------------------------
    // public interface method.
    // ----------------------------------------------------------------

    /**
     * テキスト変化時のリスナを設定する.
     *
     * @param listener テキスト変化リスナ
     * @return true if effected
     */
    public boolean setTextListener(final TextChangeWatcher listener)
    {
        // This replaces any earlier listener, so only one receives events. Passing null turns all
        // four notifications off.
        this.listener = listener ;
        return true ;
    }

    // ----------------------------------------------------------------
    // override base implementation.
    // ----------------------------------------------------------------

    /**
     * テキスト編集後に通知する.
     *
     * @param editable 編集対象テキスト
     * @return true if effected
     */
    protected boolean dispatchAfterTextChanged(final Editable editable)
    {
        // With no listener the event is dropped but the method still returns true. The result
        // never shows whether anyone was notified.
        if (listener == null) return true ;
        listener.afterTextChanged(editable) ;
        return true ;
    }

    /**
     * テキスト編集前に通知する.
     *
     * @param charSequence 編集対象テキスト
     * @param start 変更開始位置
     * @param count 変更する文字数
     * @param after 変更後の文字数
     * @return true if effected
     */
    protected boolean dispatchBeforeTextChanged(final CharSequence charSequence,
            final int start, final int count, final int after)
    {
        if (listener == null) return true ;
        // Arguments follow TextWatcher order: count characters from start are about to be replaced
        // by after new ones.
        listener.beforeTextChanged(charSequence, start, count, after) ;
        return true ;
    }

    /**
     * カーソル位置の変更を通知する.
     *
     * @param editable 編集対象テキスト
     * @param selStart 選択開始位置
     * @param selEnd 選択終了位置
     * @return true if effected
     */
    protected boolean dispatchSelectionChanged(final Editable editable,
            final int selStart, final int selEnd)
    {
        if (listener == null) return true ;
        // Cursor moves reach the listener as onEditChanged and carry the live Editable, not a
        // snapshot.
        listener.onEditChanged(editable, selStart, selEnd) ;
        return true ;
    }

    /**
     * テキスト変更を通知する.
     *
     * @param charSequence 編集対象テキスト
     * @param start 変更開始位置
     * @param before 変更前文字数
     * @param count 変更文字数
     * @return true if effected
     */
    protected boolean dispatchTextChanged(final CharSequence charSequence,
            final int start, final int before, final int count)
    {
        if (listener == null) return true ;
        // before characters at start were replaced by count new ones. For example, typing one
        // letter at index 5 gives 5, 0, 1.
        listener.onTextChanged(charSequence, start, before, count) ;
        return true ;
    }
}
