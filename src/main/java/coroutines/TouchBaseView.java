package coroutines;

public abstract class TouchBaseView {
    public abstract Object process(Object request);

    @Override
    public String toString() {
        // Joins K_2.a and K_2.b of this object with '@'.
        return app.result2.K_2.a(this) + "@" + app.result2.K_2.b(this);
    }
}
