/*
 * Empty abstract class that only places ModelBase in the hierarchy.
 */
package app.util;

abstract public class ValueBase2
extends      ModelBase
{
}
