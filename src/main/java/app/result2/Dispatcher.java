package app.result2;

/**
 * Base of the dispatchers, which decide the thread a coroutine runs on.
 */
public abstract class Dispatcher {
}
