/*
 * Abstract class that adds nothing; all its members come from ConfigBase.
 */
package app.util;

public abstract class CompatLayer extends ConfigBase {
}
