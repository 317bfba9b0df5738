/*
 * Static min and max helpers that return the first argument on ties, and downTo, which builds a
 * progression with step -1.
 */
package app.range;

abstract class Ranges extends RangesBase {
    public static int min(int i, int i2) {
        return i > i2 ? i2 : i;
    }

    public static long min(long j, long j2) {
        return j > j2 ? j2 : j;
    }

    public static int max(int i, int i2) {
        return i < i2 ? i2 : i;
    }

    public static IntProgression downTo(int i, int i2) {
        return IntProgression.Companion.fromClosedRange(i, i2, -1);
    }
}
