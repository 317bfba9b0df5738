/*
 * Resolves view id names to ids through the shared ResourceIdCache and checks whether an id name
 * exists.
 */
package app.util;

abstract public class IdResources
extends      DrawableResources
{
    public static int getIdOf(String fileName)
    {
        return ResourceIdCache.getResourceId("id", fileName);
    }

    public static boolean hasId(String resourceName)
    {
        return ResourceIdUtil.hasResource("id", resourceName);
    }
}
