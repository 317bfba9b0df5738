/*
 * Stores first, last and step exactly as given. It does not check that step is non-zero or that
 * last is reached by stepping. The companion's fromClosedRange only forwards to the constructor.
 */
package app.range;

import app.internal.ConstructorMarker;

/**
 * Ints from first towards last by step; IntRange and Ranges.downTo use steps 1 and -1 only.
 */
public class IntProgression {
    public static final Companion Companion = new Companion(null);

    private final int first;
    private final int last;
    private final int step;

    public IntProgression(int start, int endInclusive, int step) {
        this.first = start;
        this.last = endInclusive;
        this.step = step;
    }

    public final int getFirst() {
        return first;
    }

    public final int getLast() {
        return last;
    }

    public boolean isEmpty() {
        // For example, step 1 from 5 to 3 is empty, while step -1 from 5 to 3 is not; a step of 0
        // takes the second branch.
        return step > 0 ? first > last : first < last;
    }

    public static final class Companion {
        public Companion(ConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {}

        public final IntProgression fromClosedRange(int rangeStart, int rangeEnd, int step) {
            return new IntProgression(rangeStart, rangeEnd, step);
        }
    }
}
