/*
 * Adds no members of its own and sits between SelectionActivity and ImageListBase in the activity
 * chain.
 */
package app.quamelia.base;

public abstract class BasePickerActivity extends SelectionActivity {
}
