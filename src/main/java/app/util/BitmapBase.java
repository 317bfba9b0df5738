/*
 * Empty abstract class that only places DialogHelper in the hierarchy.
 */
package app.util;

abstract public class BitmapBase
extends      DialogHelper
{
}
