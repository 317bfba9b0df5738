/*
 * Finds and builds the main dispatcher once, during class initialization. The static block creates
 * INSTANCE, calls t4.G_2.f with a flag name and true, then stores loadMainDispatcher's result in
 * MAIN_DISPATCHER. Loading collects every MainDispatcherFactory service into a list and picks one
 * by priority. Any failure ends in Callbacks.createMissingDispatcher, which throws, so class
 * initialization fails rather than leaving MAIN_DISPATCHER unset.
 */
package coroutines;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import app.result2.MainDispatcher;
import util.sequence.SequenceBuilder;
import util.sequence.SequenceListUtil;

public final class HttpClient {
    public static final HttpClient INSTANCE;
    public static final MainDispatcher MAIN_DISPATCHER;

    private HttpClient() {
    }

    private final MainDispatcher loadMainDispatcher() {
        Object next;
        try {
            List list = SequenceListUtil.toList(SequenceBuilder.asSequence(ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator()));
            Iterator it = list.iterator();
            // Pick the factory with the highest load priority.
            if (!it.hasNext()) {
                next = null;
            } else {
                Object next2 = it.next();
                if (!it.hasNext()) {
                    next = next2;
                } else {
                    next = next2;
                    int loadPriority = ((MainDispatcherFactory) next2).getLoadPriority();
                    do {
                        Object next3 = it.next();
                        int loadPriority2 = ((MainDispatcherFactory) next3).getLoadPriority();
                        // Strict less-than keeps the earliest factory on ties: priorities 0, 2, 2
                        // select the second factory, not the third.
                        if (loadPriority < loadPriority2) {
                            next = next3;
                            loadPriority = loadPriority2;
                        }
                    } while (it.hasNext());
                }
            }
            MainDispatcherFactory mainDispatcherFactory = (MainDispatcherFactory) next;
            // The whole list, chosen factory included, goes to createDispatcher; with no factories
            // the null branch leads to the missing-dispatcher exception.
            MainDispatcher createDispatcher = mainDispatcherFactory == null ? null : Callbacks.tryCreateDispatcher(mainDispatcherFactory, list);
            return createDispatcher == null ? Callbacks.createMissingDispatcher(null, null) : createDispatcher;
        } catch (Throwable th) {
            return Callbacks.createMissingDispatcher(th, null);
        }
    }

    static {
        HttpClient httpClient = new HttpClient();
        INSTANCE = httpClient;
        t4.G_2.f("kotlinx.coroutines.fast.service.loader", true);
        MAIN_DISPATCHER = httpClient.loadMainDispatcher();
    }
}
