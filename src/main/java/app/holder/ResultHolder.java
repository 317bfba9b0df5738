package app.holder;

import app.callback.ValueListener;
import app.result.Result;

/**
 * Keeps the last result handed to it.
 */
public class ResultHolder implements ValueListener {
    public Result result;

    @Override
    public void onValue(Object obj) {
        result = (Result) obj;
    }
}
