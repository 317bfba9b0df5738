package app.collection;

import java.util.Iterator;

/**
 * Iterator over ints: next() boxes what nextInt() gives.
 */
public abstract class BaseActivity implements Iterator<Integer> {

    @Override
    public final Integer next() {
        return nextInt();
    }

    public abstract int nextInt();
}
