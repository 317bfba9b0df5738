/*
 * Resolves resource IDs by reflection on the app's R class. That class is found through
 * RClassFinder, using the shared app context, and is cached in rClass. Each public lookup first
 * calls isInitialized, which retries the search while rClass is still null, so a failed search is
 * repeated on later calls instead of being remembered. A lookup takes a nested class name and a
 * public field name inside that class. When any step finds nothing, the lookup returns -1, null or
 * false.
 */
package app.util;

import java.lang.reflect.Field;

public abstract class ResourceIdUtil {
	/**
	 * Stays null until a search succeeds; once it is set, nothing here clears it.
	 */
	protected static Class rClass;

	/**
	 * get resource id
	 *
	 * @param className
	 * @param fieldName
	 * @return
	 */
	public static int getResourceId(String className, String fieldName) {
		if (!isInitialized()) {
			Logger2.warn(StringFormatUtil.class, "get", "r is empty.");
			return -1;
		}
		Class clazz = findClass(className);
		if (clazz == null) {
			return -1;
		}
		Field field = FieldUtils.getPublicField(clazz, fieldName);
		if (field == null) {
			return -1;
		}
		return IntFieldUtils.getIntField(getRClass().getClass(), field);
	}

	/**
	 * find class
	 *
	 * @param className
	 * @return
	 */
	public static Class findClass(String className) {
		if (!isInitialized()) {
			Logger2.warn(StringFormatUtil.class, "getClass", "r is empty.");
			return null;
		}
		Class clazz = TouchBaseView.findNestedClass(className, getRClass());
		if (clazz == null) {
			return null;
		}
		return clazz;
	}

	/**
	 * Unlike isInitialized, this returns rClass even when the search fails, which is then null.
	 */
	public static Class getRClass() {
		if (!isInitialized()) {
			initialize();
		}
		return rClass;
	}

	/**
	 * whether field exists
	 *
	 * @param className
	 * @param fieldName
	 * @return
	 */
	public static boolean hasResource(String className, String fieldName) {
		if (!isInitialized()) {
			Logger2.warn(StringFormatUtil.class, "has", "r is empty.");
			return false;
		}
		if (!TouchBaseView.hasNestedClass(className, getRClass())) {
			return false;
		}
		Class clazz = TouchBaseView.findNestedClass(className, getRClass());
		if (clazz == null) {
			return false;
		}
		if (!FieldUtils.hasPublicField(clazz, fieldName)) {
			return false;
		}
		Field field = FieldUtils.getPublicField(clazz, fieldName);
		if (field == null) {
			return false;
		}
		return IntFieldUtils.hasIntField(getRClass().getClass(), field);
	}

	public static boolean isInitialized() {
		if (rClass == null) {
			initialize();
		}
		return rClass != null;
	}

	protected static boolean initialize() {
		return setRClass(RClassFinder.findRClass(AppContextHolder.getContext()));
	}

	/**
	 * A null class leaves any earlier rClass unchanged and returns false.
	 */
	protected static boolean setRClass(Class r) {
		if (r == null) {
			Logger2.warn(StringFormatUtil.class, "initialize", "r is null.");
			return false;
		}
		rClass = r;
		return true;
	}
}
