/*
 * Inclusive int range with step 1 that compares by its endpoints and treats every empty range as
 * equal to every other.
 */
package app.range;

import app.internal.ConstructorMarker;

public final class IntRange extends IntProgression {
    public static final Companion Companion = new Companion(null);
    /**
     * First is above last, so this range is empty.
     */
    private static final IntRange EMPTY = new IntRange(1, 0);

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            return (isEmpty() && ((IntRange) obj).isEmpty()) || (getFirst() == ((IntRange) obj).getFirst() && getLast() == ((IntRange) obj).getLast());
        }
        return false;
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public int hashCode() {
        // All empty ranges share the hash -1, which matches equals; otherwise the hash is
        // 31*first+last, e.g. 2..5 gives 67.
        return isEmpty() ? -1 : (31 * getFirst()) + getLast();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }

    public static final class Companion {
        public Companion(ConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {}
    }

}
