/*
 * floorToInt rounds toward negative infinity, so -1.5 gives -2; formatNumber uses the default
 * locale's number format.
 */
package util.math;

import java.text.NumberFormat;

public abstract class NumberUtils extends MaxCalculator {

    public static int floorToInt(float src) {
        return (int) Math.floor(src);
    }

    public static String formatNumber(long number) {
        return NumberFormat.getInstance().format(number);
    }
}
