/*
 * Empty abstract class that only places ResourceUtils in the hierarchy.
 */
package app.util;

abstract public class ResourceUtilsBase
extends      ResourceUtils
{
}
