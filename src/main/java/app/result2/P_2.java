package app.result2;

/**
 * A dispatcher that can also run work after a delay.
 */
public interface P_2 {
}
