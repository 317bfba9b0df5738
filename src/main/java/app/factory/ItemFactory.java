/*
 * Holds eight collaborators supplied once at construction and builds a DefaultItem for each in-app
 * message, passing all of them along with the message and its id. Every item created by one
 * factory shares the same collaborator instances.
 */
package app.factory;

import app.inapp.model.EventRecord;
import app.inapp.model.InAppMessage;
import app.item.Item;
import app.session.Session;

public class ItemFactory {

    private final ItemContext context;
    private final Session session;
    private final ItemLoader loader;
    private final ItemStore store;
    private final Clock clock;
    private final EventRecord cache;
    private final ItemListener listener;
    private final ItemLog log;

    public ItemFactory(ItemContext context, Session session, ItemLoader loader,
                       ItemStore store, Clock clock, EventRecord cache,
                       ItemListener listener, ItemLog log) {
        this.context = context;
        this.session = session;
        this.loader = loader;
        this.store = store;
        this.clock = clock;
        this.cache = cache;
        this.listener = listener;
        this.log = log;
    }

    /**
     * message and messageId are not checked here. They go straight to the DefaultItem constructor,
     * and each call returns a new item.
     */
    public Item createItem(InAppMessage message, String messageId) {
        return new DefaultItem(context, session, loader,
                store, clock, cache, listener, log, message, messageId);
    }
}
