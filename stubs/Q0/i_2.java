// Stand-in for Google Mobile Ads' AdView (shipped as Q0.i_2): the banner view of k_2.
package Q0;

import android.content.Context;

public class i_2 extends k_2 {

    public i_2(Context context) {
        super(context);
    }
}
