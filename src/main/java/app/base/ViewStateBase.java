/*
 * Empty abstract layer between ExtendedState and TouchSwipeListener that adds no state or
 * behavior.
 */
package app.base;

public abstract class ViewStateBase extends ExtendedState {

}
