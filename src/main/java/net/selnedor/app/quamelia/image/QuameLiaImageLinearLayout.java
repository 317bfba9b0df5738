/*
 * Concrete end of the abstract layout chain that adds nothing; the superclasses cast this to it.
 */
package net.selnedor.app.quamelia.image;

import android.content.Context;
import android.util.AttributeSet;

public class QuameLiaImageLinearLayout extends QuameLiaImageIndexLayout {

    /**
     * Constructor
     */
    public QuameLiaImageLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
