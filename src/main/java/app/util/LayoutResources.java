/*
 * Maps layout names to layout ids through ResourceIdCache and checks whether a layout name exists.
 */
package app.util;

abstract public class LayoutResources
extends      IntegerResources
{
    public static int getLayoutId(String filename)
    {
        return ResourceIdCache.getResourceId("layout", filename);
    }

    public static boolean hasLayout(String resourceName)
    {
        return ResourceIdUtil.hasResource("layout", resourceName);
    }
}
