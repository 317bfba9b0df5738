/*
 * Adds no members; it is only an abstract subclass of AppBase.
 */
package app.util;

public abstract class FileBase extends AppBase {
}
