package coroutine;

import V3.m_2;
import V3.s_2;

import app.func.p_2;

public abstract class CoroutineStartKt {
    public static final void startCoroutine(p_2 valueCombiner, Object obj, Continuation completion) {
        h4.i_2.f(valueCombiner, "<this>");
        h4.i_2.f(completion, "completion");
        // Builds the coroutine from the block, its receiver and the completion, then wraps it
        // before it runs.
        Continuation intercepted = Y3.b_2.c(Y3.b_2.a(valueCombiner, obj, completion));
        m_2.a_2 companion = m_2.n;
        // A single resume with this value starts the body.
        intercepted.resumeWith(m_2.a(s_2.a));
    }
}
