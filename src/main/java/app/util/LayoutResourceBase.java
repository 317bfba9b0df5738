/*
 * Empty abstract class that only places LayoutResources in the hierarchy.
 */
package app.util;

abstract public class LayoutResourceBase
extends      LayoutResources
{
}
