package app.util;

/**
 * Looks up classes by name, and classes nested in another, such as R.id in R.
 */
public abstract class TouchBaseView extends RClassFinder {

	public static boolean isClassPresent(String className) {
		return loadClass(className) != null;
	}

	/**
	 * Returns null when no such class can be loaded.
	 */
	public static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	public static boolean hasNestedClass(String className, Class outerClass) {
		return findNestedClass(className, outerClass) != null;
	}

	/**
	 * For example, ("id", R.class) gives R.id; null when outerClass is null or has no such class.
	 */
	public static Class findNestedClass(String className, Class outerClass) {
		if (outerClass == null) {
			return null;
		}
		return loadClass(outerClass.getName() + "$" + className);
	}
}
