/*
 * Holds a SQL string and typed parameter values in per-index arrays, then replays them onto
 * another ParamBinder through bindTo. Instances are kept in a static map keyed by capacity.
 * acquire takes the smallest pooled instance whose capacity covers the argument count, or builds a
 * new one. release puts the instance back and trims the pool.
 */
package db.statement;

import db.api.Bindable;
import db.api.ParamBinder;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * A statement that records typed bindings in arrays and is pooled by
 * capacity. Call {@link #release()} to return it to the pool.
 */
public class PooledStatement implements Bindable, ParamBinder {

    /**
     * Guarded by synchronizing on itself. It holds one instance per capacity key, so releasing a
     * second statement of the same capacity replaces the first.
     */
    final static TreeMap CACHE = new TreeMap();

    final int capacity;
    private volatile String sql;
    int argCount;
    private final int[] bindTypes;
    final long[] longs;
    final double[] doubles;
    final String[] strings;
    final byte[][] blobs;

    private PooledStatement(int capacity) {
        this.capacity = capacity;

        // Arrays have capacity + 1 slots so that one-based indexes 1 to capacity address them
        // directly; slot 0 stays unused.
        bindTypes = new int[capacity + 1];
        longs = new long[capacity + 1];
        doubles = new double[capacity + 1];
        strings = new String[capacity + 1];
        blobs = new byte[capacity + 1][];
    }

    public static PooledStatement acquire(String sql, int argCount) {
        synchronized (CACHE) {
            // ceilingEntry picks the smallest capacity of at least argCount: with pooled
            // capacities 2 and 8, a request for 3 gets the capacity-8 statement.
            Map.Entry e = CACHE.ceilingEntry(argCount);
            if (e != null) {
                CACHE.remove(e.getKey());
                PooledStatement stmt = (PooledStatement) e.getValue();
                stmt.init(sql, argCount);
                return stmt;
            }
        }
        // A new statement is sized exactly to argCount and joins the pool only when released.
        PooledStatement stmt = new PooledStatement(argCount);
        stmt.init(sql, argCount);
        return stmt;
    }

    private static void trimCache() {
        // Once the pool holds more than 15 entries, the largest capacities are dropped until 10
        // remain, so 16 entries lose 6.
        if (CACHE.size() > 15) {
            int exceed = CACHE.size() - 10;
            Iterator it = CACHE.descendingKeySet().iterator();
            while (exceed-- > 0) {
                it.next();
                it.remove();
            }
        }
    }

    void init(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
    }

    @Override
    public void bindNull(int oneBasedIndex) {
        bindTypes[oneBasedIndex] = 1;
    }

    @Override
    public void bindLong(int oneBasedIndex, long value) {
        bindTypes[oneBasedIndex] = 2;
        longs[oneBasedIndex] = value;
    }

    @Override
    public void bindDouble(int oneBasedIndex, double value) {
        bindTypes[oneBasedIndex] = 3;
        doubles[oneBasedIndex] = value;
    }

    @Override
    public void bindString(int oneBasedIndex, String value) {
        bindTypes[oneBasedIndex] = 4;
        strings[oneBasedIndex] = value;
    }

    @Override
    public void bindBlob(int oneBasedIndex, byte[] value) {
        bindTypes[oneBasedIndex] = 5;
        blobs[oneBasedIndex] = value;
    }

    @Override
    public void bindTo(ParamBinder binder) {
        // Only indexes up to argCount are replayed, even on a larger pooled statement; a slot with
        // no recorded type (0) is skipped.
        for (int i = 1; i <= argCount; i++) {
            switch (bindTypes[i]) {
                case 5:
                    binder.bindBlob(i, blobs[i]);
                    break;
                case 4:
                    binder.bindString(i, strings[i]);
                    break;
                case 3:
                    binder.bindDouble(i, doubles[i]);
                    break;
                case 2:
                    binder.bindLong(i, longs[i]);
                    break;
                case 1:
                    binder.bindNull(i);
                    break;
            }
        }
    }

    @Override
    public String getSql() {
        return sql;
    }

    public void release() {
        synchronized (CACHE) {
            CACHE.put(capacity, this);
            trimCache();
        }
    }

    @Override
    public void close() {
    }
}
