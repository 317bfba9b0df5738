/*
 * Empty abstract class that only places BitmapBase in the hierarchy.
 */
package app.util;

abstract public class ViewBase
extends      BitmapBase
{
}
