package app.collection;

/**
 * The array map that maps in this project extend.
 */
public class BaseMap extends MapSource {
}
