/*
 * Empty abstract class that only places BitmapFactoryUtils in the hierarchy.
 */
package app.util;

abstract public class BitmapCreator
extends      BitmapFactoryUtils
{
}
