/*
 * Finds the largest int, with the two-argument max delegating to the array scan.
 */
package util.math;

import app.util.Logger2;

public abstract class MaxCalculator extends MathBase {

    public static int max(int data1, int data2) {
        return maxOfArray(new int[]{data1, data2});
    }

    public static int maxOfArray(int[] vals) {
        // A null array logs a warning and yields 0. Otherwise vals[0] seeds the scan, so max(3, 7)
        // gives 7.
        if (vals == null) {
            Logger2.warn(NumberUtils.class, "get", "vals is null.");
            return 0;
        } else {
            int max = vals[0];
            for (int val : vals) {
                if (max < val) {
                    max = val;
                }
            }
            return max;
        }
    }
}
