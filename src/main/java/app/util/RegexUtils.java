/*
 * Provides PHP-style regex helpers built on java.util.regex: group-collecting matching,
 * replacement, splitting and literal replacement. Several of them answer null arguments with null
 * or false.
 */
package app.util;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class RegexUtils extends StringUtils {
	// preg_match
	public static boolean matchRegex(String regexp, String string) {
		ArrayList list = new ArrayList();
		return matchRegexGroups(regexp, string, list);
	}
	
	public static boolean matchRegexGroups(String regexp, String string,ArrayList groups) {
		if (groups == null) {
			Logger2.warn(StringFormatter.class, "preg_match", "groups is null.");
			return false;
		}

		// MULTILINE lets ^ and $ match at every line boundary, not only at the ends of the input.
		Pattern pattern = Pattern.compile(regexp, Pattern.MULTILINE);
		Matcher matcher = pattern.matcher(string);

		// Each match appends group 0 and then every capture group, so "(a)(b)" on "abab" adds
		// "ab", "a", "b", "ab", "a", "b".
		while (matcher.find()) {
			for (int i = 0; i < matcher.groupCount() + 1; i++) {
				groups.add(matcher.group(i));
			}
		}

		// The result also counts entries already in groups, so a non-empty list passed in always
		// yields true.
		return groups.size() != 0;
	}
	
	// preg_replace， 正则替换文字
	public static String replaceRegex(String regex, String replacement, String string) {
		if (regex == null || replacement == null || string == null) {
			return null;
		}
		
		// replaceAll treats $ and backslash in replacement as group references and escapes.
		return string.replaceAll(regex, replacement);
	}

	// preg_split
	public static String[] splitRegex(String regexp, String subject) {
		if (regexp == null) {
			Logger2.warn(StringFormatter.class, "preg_split", "regexp is null.");
			return null;
		}

		if (subject == null) {
			Logger2.warn(StringFormatter.class, "preg_split", "subject is null.");
			return null;
		}

		Pattern pattern = Pattern.compile(regexp, Pattern.MULTILINE);
		return pattern.split(subject);
	}
	
	// string literal replace
	public static String replaceLiteral(String search, String replace, String string) {
		if (search == null || replace == null || string == null) {
			return null;
		}

		return string.replace(search, replace);
	}
	
}
