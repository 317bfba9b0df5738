package util.math;

/**
 * Number parsing. The is* checks tell whether the text parses; the parse* and to* methods give 0
 * for text that does not.
 */
public abstract class IntParser {

    public static boolean isInt(String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isLong(String s) {
        try {
            Long.parseLong(s);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isFloat(String s) {
        try {
            Float.parseFloat(s);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isDouble(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static int parseInt(String s) {
        return isInt(s) ? Integer.parseInt(s) : 0;
    }

    public static long parseLong(String s) {
        return isLong(s) ? Long.parseLong(s) : 0;
    }

    public static float parseFloat(String s) {
        return isFloat(s) ? Float.parseFloat(s) : 0;
    }

    public static double parseDouble(String s) {
        return isDouble(s) ? Double.parseDouble(s) : 0;
    }

    // an Integer as it is, anything else through its text, e.g. "12" gives 12
    public static int toInt(Object value) {
        if (value instanceof Integer) {
            return (Integer) value;
        }
        return value == null ? 0 : parseInt(value.toString());
    }

    // keeps the digits only, e.g. "1,200 yen" gives "1200"
    public static String cleanDigits(String s) {
        return s.replaceAll("[^0-9]", "");
    }
}
