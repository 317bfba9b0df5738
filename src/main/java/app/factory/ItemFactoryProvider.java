package app.factory;

import H2.b_2;

import R3.a_2;

import app.inapp.model.EventRecord;
import app.session.Session;

/**
 * Holds one provider per ItemFactory dependency. None of them is read until get is called.
 */
public final class ItemFactoryProvider implements b_2<ItemFactory> {

    private final a_2<ItemContext> contextProvider;
    private final a_2<Session> sessionProvider;
    private final a_2<ItemLoader> loaderProvider;
    private final a_2<ItemStore> storeProvider;
    private final a_2<Clock> clockProvider;
    private final a_2<EventRecord> cacheProvider;
    private final a_2<ItemListener> listenerProvider;
    private final a_2<ItemLog> logProvider;

    public ItemFactoryProvider(a_2<ItemContext> contextProvider,
                               a_2<Session> sessionProvider,
                               a_2<ItemLoader> loaderProvider,
                               a_2<ItemStore> storeProvider,
                               a_2<Clock> clockProvider,
                               a_2<EventRecord> cacheProvider,
                               a_2<ItemListener> listenerProvider,
                               a_2<ItemLog> logProvider) {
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
     * Static factory with the constructor's parameter list. It adds no checks, so a null provider
     * only fails on the first get.
     */
    public static ItemFactoryProvider create(a_2<ItemContext> contextProvider,
                                             a_2<Session> sessionProvider,
                                             a_2<ItemLoader> loaderProvider,
                                             a_2<ItemStore> storeProvider,
                                             a_2<Clock> clockProvider,
                                             a_2<EventRecord> cacheProvider,
                                             a_2<ItemListener> listenerProvider,
                                             a_2<ItemLog> logProvider) {
        return new ItemFactoryProvider(contextProvider, sessionProvider, loaderProvider,
                storeProvider, clockProvider, cacheProvider,
                listenerProvider, logProvider);
    }

    /**
     * Builds an ItemFactory straight from ready values. get goes through here too, so both paths
     * pass arguments in the same order.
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
        // Reads all eight providers again and returns a new ItemFactory on every call. The
        // arguments follow the constructor's order, so a reorder there must be matched here.
        return newItem(contextProvider.get(), sessionProvider.get(), loaderProvider.get(),
                storeProvider.get(), clockProvider.get(), cacheProvider.get(),
                listenerProvider.get(), logProvider.get());
    }
}
