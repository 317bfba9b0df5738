/*
 * Empty abstract class that only places LayoutResourceBase in the hierarchy.
 */
package app.util;

abstract public class ResourceBaseExtension
extends      LayoutResourceBase
{
}
