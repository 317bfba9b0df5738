/*
 * Random int helpers built on one shared static Random.
 */
package util.math;

import java.util.Random;

public abstract class RandomUtils extends NumberUtils {

    protected static Random random = new Random();

    public static int nextNonNegativeInt() {
        // Reseed from the clock before each draw
        random.setSeed(random.nextInt() * System.currentTimeMillis());
        // The unsigned shift clears the sign bit, giving 0 to Integer.MAX_VALUE.
        return random.nextInt() >>> 1;
    }

    public static int randomBelow(int until) {
        return randomBetween(0, until);
    }

    public static int randomBetween(int from, int to) {
        // Equal bounds return early, which avoids a modulo by zero; from 5 to 10 yields 5 through
        // 9.
        if (from == to) return from;
        return nextNonNegativeInt() % (to - from) + from;
    }
}
