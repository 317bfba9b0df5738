package app.util;

import java.lang.reflect.Method;

public abstract class ReflectionUtil {
	/**
	 * invoke method
	 *
	 * @param method
	 * @param obj
	 * @param args
	 * @return
	 */
	public static Object invokeMethod(Method method, Object obj, Object[] args) {
		// A null method or any invoke exception gives null, the same as a method returning null.
		if (method == null) {
			Logger2.warn(ReflectionUtil.class, "invoke", "method is null.");
			return null;
		}
		try {
			return method.invoke(obj, args);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
