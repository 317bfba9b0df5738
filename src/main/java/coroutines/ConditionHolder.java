/*
 * Holds a single Marker labelled CONDITION_FALSE, created once at class load and returned
 * unchanged.
 */
package coroutines;

import coroutine.internal.Marker;

public abstract class ConditionHolder {
    private static final Object conditionFalse = new Marker("CONDITION_FALSE");

    public static final Object getConditionFalse() {
        return conditionFalse;
    }
}
