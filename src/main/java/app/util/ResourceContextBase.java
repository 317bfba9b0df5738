package app.util;

/**
 * Adds no members; only places BaseWebView2 in the hierarchy.
 */
abstract public class ResourceContextBase
extends      JsonObjectMap
{
}
