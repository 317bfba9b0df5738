/*
 * Adapts TextWatcher callbacks into abstract hooks. Each hook also receives whether the text
 * differs from what the same callback last saw, and whether that callback was re-entered while it
 * was still running. Each callback path keeps its own last text and depth counter. The depth is
 * raised before the hook and lowered after it, and the text is recorded once the hook returns.
 * beforeTextChanged and onTextChanged both feed onChanged, while onEditChanged is a public entry
 * with no TextWatcher counterpart.
 */
package app.base;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.StringEquality;

public abstract class TextChangeWatcher implements TextWatcher {

    /**
     * Each text and depth pair belongs to one callback path and is not shared with the others.
     */
    protected String beforeText = null;
    protected int beforeDepth = 0;

    protected String onText = null;
    protected int onDepth = 0;

    protected String afterText = null;
    protected int afterDepth = 0;

    protected String changedText = null;
    protected int changedDepth = 0;

    public abstract void onAfterChanged(Editable s, boolean changed, boolean recursive);

    public abstract void onChanged(CharSequence s, int start, int count, int after, boolean changed, boolean recursive);

    public abstract void onEdited(Editable s, int start, int count, boolean changed, boolean recursive);

    @Override
    public void afterTextChanged(Editable s) {
        ++afterDepth;
        // Depth goes above 1 when the call is re-entered, for example when the hook edits s and
        // the framework calls back before the outer call returns.
        onAfterChanged(s, !StringEquality.equalsNonNull(s.toString(), afterText), (afterDepth > 1));
        // s is an Editable, so an outer call that records it after nested calls stores the latest
        // text.
        afterText = s.toString();
        --afterDepth;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        ++beforeDepth;
        // Passes count and after into onChanged's count and after slots. onTextChanged passes
        // before and count into the same slots, so the meaning of those numbers depends on which
        // callback fired.
        onChanged(s, start, count, after, !StringEquality.equalsNonNull(s.toString(), beforeText), (beforeDepth > 1));
        beforeText = s.toString();
        --beforeDepth;
    }

    public void onEditChanged(Editable s, int start, int count) {
        ++changedDepth;
        // Only subclasses or other callers invoke this, since TextWatcher has no such callback.
        onEdited(s, start, count, !StringEquality.equalsNonNull(s.toString(), changedText), (changedDepth > 1));
        changedText = s.toString();
        --changedDepth;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ++onDepth;
        // Uses its own onText and onDepth, so its changed flag compares against the last
        // onTextChanged text, not against the text from beforeTextChanged.
        onChanged(s, start, before, count, !StringEquality.equalsNonNull(s.toString(), onText), (onDepth > 1));
        onText = s.toString();
        --onDepth;
    }
}
