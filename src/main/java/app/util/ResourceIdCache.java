/*
 * Caches resource ids by type and name in a ParamMap, keyed as 'type.name', in front of
 * ResourceIdUtil.getResourceId. The typed resource helpers here resolve their ids through
 * getResourceId.
 */
package app.util;

abstract public class ResourceIdCache
extends      ResourceIdUtil
{
    static protected ParamMap cache;

    static {
        cache = new ParamMap();
    }

    public static int getResourceId(String resourceType, String resourceName)
    {
        // A cached -1 reads as a miss, so a lookup that produced -1 is fetched from ResourceIdUtil
        // again on every call.
        if (isCached(resourceType, resourceName)) {
            Logger2.info(ResourceIdCache.class, "get", "cache is hit.");
            return getCachedId(resourceType, resourceName);
        } else {
            int resourceId = ResourceIdUtil.getResourceId(resourceType, resourceName);
            putCachedId(resourceType, resourceName, resourceId);
            return resourceId;
        }
    }

    static protected int getCachedId(String resourceType, String resourceName)
    {
        String key = buildCacheKey(resourceType, resourceName);
        return cache.getIntOrDefault(key, -1);
    }

    static protected String buildCacheKey(String resourceType, String resourceName)
    {
        // For example, ('drawable', 'icon') becomes 'drawable.icon'.
        return String.format("%s.%s", resourceType, resourceName);
    }

    static protected boolean isCached(String resourceType, String resourceName)
    {
        return getCachedId(resourceType, resourceName) != -1;
    }

    static protected void putCachedId(String resourceType, String resourceName, int resourceId)
    {
        String key = buildCacheKey(resourceType, resourceName);
        cache.putInt(key, resourceId);
    }
}
