/*
 * Holds everything one in-app message item was built with: the constructor stores its ten
 * arguments unchanged in package-visible final fields. No method here reads or changes them after
 * construction.
 */
package app.factory;

import app.inapp.model.EventRecord;
import app.inapp.model.InAppMessage;
import app.item.Item;
import app.session.Session;

/**
 * The item of one in-app message, holding the collaborators it was built with.
 */
final class DefaultItem implements Item {
    final ItemContext context;
    final Session session;
    final ItemLoader loader;
    final ItemStore store;
    final Clock clock;
    /**
     * The EventRecord kept across items, so every item holding the same record shares its events.
     */
    final EventRecord cache;
    final ItemListener listener;
    final ItemLog log;
    final InAppMessage message;
    final String messageId;

    /**
     * No argument is checked for null.
     */
    DefaultItem(ItemContext context, Session session, ItemLoader loader, ItemStore store,
                Clock clock, EventRecord cache, ItemListener listener, ItemLog log,
                InAppMessage message, String messageId) {
        this.context = context;
        this.session = session;
        this.loader = loader;
        this.store = store;
        this.clock = clock;
        this.cache = cache;
        this.listener = listener;
        this.log = log;
        this.message = message;
        this.messageId = messageId;
    }
}
