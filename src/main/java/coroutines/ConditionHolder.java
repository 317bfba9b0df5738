package coroutines;

public abstract class ConditionHolder {
    /**
     * One shared instance created at class load; getConditionFalse always returns this same
     * object.
     */
    private static final Object conditionFalse = new t4.F_2("CONDITION_FALSE");

    public static final Object getConditionFalse() {
        return conditionFalse;
    }
}
