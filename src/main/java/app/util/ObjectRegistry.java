/*
 * Keeps shared objects in a static Hashtable. putObject and removeObject key each object by its
 * class name, and putByName takes any key. Storing a second object under the same key replaces the
 * first.
 */
package app.util;

import java.util.Hashtable;

abstract public class ObjectRegistry
{
    /**
     * Hashtable throws on a null key or value, which is why the methods check their arguments for
     * null before using it.
     */
    static protected Hashtable registry;

    static {
        registry = new Hashtable();
    }

    public static boolean removeObject(Object object)
    {
        if (object == null) {
            Logger2.warn(ObjectRegistry.class, "remove", "object is null.");

            return false;
        }

        String name = object.getClass().getName();

        return removeByName(name);
    }

    public static boolean removeByName(String name)
    {
        if (name == null) {
            Logger2.warn(ObjectRegistry.class, "remove", "name is null.");

            return false;
        }

        // Removing a name that is not present is not an error and still returns true.
        registry.remove(name);

        return true;
    }

    public static boolean putObject(Object object)
    {
        if (object == null) {
            Logger2.warn(ObjectRegistry.class, "set", "object is null.");

            return false;
        }

        String name = object.getClass().getName();
        // putByName repeats the null check. Its result is ignored because object is already known
        // to be non-null here.
        putByName(name, object);

        Logger2.info(ObjectRegistry.class, "set", "object '%s' is set.", object.getClass().getName());

        return true;
    }

    public static boolean putByName(String key, Object object)
    {
        if (object == null) {
            Logger2.warn(ObjectRegistry.class, "set", "object is null.");

            return false;
        }

        registry.put(key, object);

        return true;
    }
}
