/*
 * Provider that builds an ItemFactory on demand from eight per-dependency providers. The
 * constructor and the static create method only store the providers, and nothing is resolved until
 * get is called. Each get asks every provider for a value and passes the values to the static
 * newItem, which constructs a fresh ItemFactory. Two get calls therefore give two separate
 * factories, whose collaborators depend on what each provider returns at that moment.
 */
package app.factory;

import app.inject.Provider;

import app.inapp.model.EventRecord;
import app.session.Session;

public final class ItemFactoryProvider implements Provider<ItemFactory> {

    /**
     * These are stored as providers rather than values, so each get resolves them again.
     */
    private final Provider<ItemContext> contextProvider;
    private final Provider<Session> sessionProvider;
    private final Provider<ItemLoader> loaderProvider;
    private final Provider<ItemStore> storeProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<EventRecord> cacheProvider;
    private final Provider<ItemListener> listenerProvider;
    private final Provider<ItemLog> logProvider;

    public ItemFactoryProvider(Provider<ItemContext> contextProvider,
                               Provider<Session> sessionProvider,
                               Provider<ItemLoader> loaderProvider,
                               Provider<ItemStore> storeProvider,
                               Provider<Clock> clockProvider,
                               Provider<EventRecord> cacheProvider,
                               Provider<ItemListener> listenerProvider,
                               Provider<ItemLog> logProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.loaderProvider = loaderProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
        this.cacheProvider = cacheProvider;
        this.listenerProvider = listenerProvider;
        this.logProvider = logProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same eight providers in the same order.
     */
    public static ItemFactoryProvider create(Provider<ItemContext> contextProvider,
                                             Provider<Session> sessionProvider,
                                             Provider<ItemLoader> loaderProvider,
                                             Provider<ItemStore> storeProvider,
                                             Provider<Clock> clockProvider,
                                             Provider<EventRecord> cacheProvider,
                                             Provider<ItemListener> listenerProvider,
                                             Provider<ItemLog> logProvider) {
        return new ItemFactoryProvider(contextProvider, sessionProvider, loaderProvider,
                storeProvider, clockProvider, cacheProvider,
                listenerProvider, logProvider);
    }

    /**
     * Builds an ItemFactory directly from values that are already resolved, without going through
     * providers. get delegates here.
     */
    public static ItemFactory newItem(ItemContext context,
                                      Session session,
                                      ItemLoader loader,
                                      ItemStore store,
                                      Clock clock,
                                      EventRecord cache,
                                      ItemListener listener,
                                      ItemLog log) {
        return new ItemFactory(context, session, loader,
                store, clock, cache, listener, log);
    }

    @Override
    public ItemFactory get() {
        // Java evaluates arguments left to right, so the providers are asked in this order. A
        // provider that relies on side effects of an earlier one sees them here.
        return newItem(contextProvider.get(), sessionProvider.get(), loaderProvider.get(),
                storeProvider.get(), clockProvider.get(), cacheProvider.get(),
                listenerProvider.get(), logProvider.get());
    }
}
