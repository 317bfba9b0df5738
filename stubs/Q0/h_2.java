// Stand-in for Google Mobile Ads' AdSize (shipped as Q0.h_2): i is the 320x50 dp banner, and
// a(Context, width) the anchored adaptive banner of that width in dp.
package Q0;

import android.content.Context;

public class h_2 {

    public static final h_2 i = new h_2(320, 50);

    final int width;
    final int height;

    h_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // The adaptive height is that of a standard banner here.
    public static h_2 a(Context context, int width) {
        return new h_2(width, i.height);
    }
}
