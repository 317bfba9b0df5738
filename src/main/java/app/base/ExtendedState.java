/*
 * Empty abstract layer between TouchState and ViewStateBase that adds no members.
 */
package app.base;

public abstract class ExtendedState extends TouchState {

}
