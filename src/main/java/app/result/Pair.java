/*
 * Immutable, serializable holder of two untyped values, compared and hashed by both values in
 * order.
 */
package app.result;

import java.io.Serializable;

import app.internal.Checks;

public final class Pair implements Serializable
{
	private final Object first;

    private final Object second;

    public Pair(Object first, Object second)
    {
        this.first = first;
        this.second = second;
    }

    public final Object getFirst()
    {
        return this.first;
    }

    public final Object getSecond()
    {
        return this.second;
    }

    /**
     * component1 and component2 return the same fields as the getters.
     */
    public final Object component1()
    {
        return this.first;
    }

    public final Object component2()
    {
        return this.second;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!(obj instanceof Pair))
            return false;
        Pair pair = (Pair) obj;
        // Both positions are compared with Checks.areEqual, so order matters: (a, b) does not
        // equal (b, a) unless a equals b.
        if (!Checks.areEqual(this.first, pair.first))
            return false;
        if (!Checks.areEqual(this.second, pair.second))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        Object object = this.first;
        int i = 0;
        // A null value counts as 0. Example: hashes 1 and 2 give 1 * 31 + 2 = 33.
        int result = (object == null ? 0 : object.hashCode()) * 31;
        Object obj = this.second;
        if (obj != null) i = obj.hashCode();
        return result + i;
    }

    public String toString()
    {
        // Example: first "x" and second 5 print as (x, 5).
        return "(" + this.first + ", " + this.second + ')';
    }
}
