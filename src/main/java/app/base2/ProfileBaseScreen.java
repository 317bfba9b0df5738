/*
 * Adds no members of its own to the profile picker screen it extends.
 */
package app.base2;

public abstract class ProfileBaseScreen
extends ProfilePickerScreen
{

}
