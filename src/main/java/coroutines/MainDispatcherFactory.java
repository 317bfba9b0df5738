/*
 * Contract for factories that HttpClient loads through ServiceLoader; the highest getLoadPriority
 * wins and gets every loaded factory in createDispatcher.
 */
package coroutines;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import app.result2.MainDispatcher;

public interface MainDispatcherFactory {
    MainDispatcher createDispatcher(List<? extends MainDispatcherFactory> allFactories) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    int getLoadPriority();

    String getName();
}
