/*
 * Iterates an int progression from first toward last by step, holding the next value and a flag
 * that says whether any value remains.
 */
package app.range;

import app.collection.BaseActivity;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends BaseActivity {
    private final int finalElement;
    private boolean hasNext;
    private final int step;
    private int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean z = true;
        if (step > 0 ? first > last : first < last) {
            z = false;
        }

        this.hasNext = z;

        // An empty progression leaves next on last, so the first nextInt hits finalElement with
        // hasNext false and throws.
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;

        // Reaching the final element ends the iteration, e.g. first 1, last 3 and step 1 yield 1,
        // 2, 3.
        if (value == finalElement) {
            if (!hasNext)  {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next = step + value;
        }
        return value;
    }
}
