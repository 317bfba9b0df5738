package app.request;

import app.callback.ValueListener;

import app.holder.ResultHolder;

import app.task.TaskBase;

import app.result.Result;

/**
 * A {@link TaskBase} whose {@link Result} is filled in by {@link #buildResult(ValueListener)}.
 */
public abstract class ResultTask extends TaskBase {
    /**
     * Runs buildResult synchronously against a fresh holder, then returns whatever result that
     * holder has at that point.
     */
    public final Result execute() {
        ResultHolder holder = new ResultHolder();
        buildResult(holder);
        return holder.result;
    }

    public abstract void buildResult(ValueListener holder);
}
