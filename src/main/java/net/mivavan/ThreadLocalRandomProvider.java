package net.mivavan;

import app.internal.Checks;

import platform.RandomProvider;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * This class is a {@link RandomProvider} that wraps the {@link ThreadLocalRandom} class.
 */
public final class ThreadLocalRandomProvider extends RandomProvider {
    @Override
    public Random createRandom() {
        // The instance belongs to the calling thread, so the returned Random must not be handed to
        // other threads.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Checks.checkNotNull(current, "current(...)");
        return current;
    }
}
