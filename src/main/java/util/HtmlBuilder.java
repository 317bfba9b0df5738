package util;

/**
 * Builds an ad page from the template of the ad config: the template's {{ad}} marker is
 * replaced by the ad's JSON text.
 */
public class HtmlBuilder {

    private static final String AD_MARKER = "{{ad}}";

    /**
     * With inScript, "</" in the JSON becomes "<\/", so a string in the ad can't close the
     * template's script element.
     */
    public static String build(String template, String adJson, boolean inScript) {
        String json = inScript ? adJson.replace("</", "<\\/") : adJson;
        return template.replace(AD_MARKER, json);
    }
}
