package app.util;

/**
 * Adds no members; only places JsonObjectMap in the hierarchy.
 */
abstract public class ResourceContextBase
extends      JsonObjectMap
{
}
