/*
 * EditText base that inspects the spans in its current text to detect or strip UnderlineSpan
 * markup, and exposes the text as a plain String. Both span methods fetch every span over the
 * whole text range as Object and then filter by type.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 下線を削除可能なbasic view.
 */
abstract public class UnderlineEditText extends EditText
{
    public UnderlineEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet) ;
    }

    // ----------------------------------------------------------------

    /**
     * 現在の入力データに含まれる下線情報を削除する.
     *
     * @return true if effected
     */
    protected boolean removeUnderlines()
    {
        // Querying the full range from 0 to length with Object.class returns spans of every kind.
        // The instanceof check below is what picks out the underlines.
        final Object[] allSpans = getText().getSpans(0, getText().length(), Object.class);
        // null -> no underline.
        if (allSpans == null) return true ;

        for(Object o: allSpans) {
            // 下線情報がある -> 削除する.
            if(o instanceof UnderlineSpan) {
                // Removing spans inside the loop works because allSpans is a separate array, not
                // the text's own span storage.
                getText().removeSpan(o);
            }
        }
        return true ;
    }

    /**
     * 下線付きか否か.
     *
     * @return true if underlined
     */
    protected boolean hasUnderline()
    {
        final Object[] allSpans = getText().getSpans(0, getText().length(), Object.class);
        // null -> no underline.
        if (allSpans == null) return false ;

        // The result stays false unless at least one UnderlineSpan is present.
        boolean found = false ;
        for(Object o: allSpans) {
            // 下線あり.
            if(o instanceof UnderlineSpan) {
                found = true ;
                // The scan stops at the first underline, since one is enough to answer.
                break ;
            }
        }
        return found ;
    }

    // ----------------------------------------------------------------

    /**
     * テキストを取得する.
     *
     * @return 現在入力テキスト
     */
    public String getString()
    {
        // toString drops all spans, so the returned String carries no underline or other markup.
        return getText().toString() ;
    }
}
