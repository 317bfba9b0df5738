/*
 * Empty abstract class that only places ResourceUtilsBase in the hierarchy.
 */
package app.util;

abstract public class AnimationBase
extends      ResourceUtilsBase
{
}
