/*
 * Empty abstract class that only places ViewBase in the hierarchy.
 */
package app.util;

abstract public class ModuleBase
extends      ViewBase
{
}
