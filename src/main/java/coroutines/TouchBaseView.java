package coroutines;

public abstract class TouchBaseView {
    public abstract Object process(Object request);

    @Override
    public String toString() {
        // Joins the class name and the hex address of this object with '@'.
        return app.result2.DebugNames.nameOf(this) + "@" + app.result2.DebugNames.hexAddress(this);
    }
}
