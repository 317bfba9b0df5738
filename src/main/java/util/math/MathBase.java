/*
 * Empty link that puts IntParser beneath MaxCalculator and the math utilities built on it.
 */
package util.math;

public abstract class MathBase extends IntParser {
}
