package adsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The executor that ad loads share.
 */
public class AdExecutors {
    public static final Executor executor = Executors.newCachedThreadPool();
}
