/*
 * Static get and set for a boolean "offer" preference. It is read with a default of false, and the
 * setter returns what BooleanPrefs reports.
 */
package app.base;

import prefs.BooleanPrefs;

public abstract class OfferPrefs extends AnswerSettings {

    private static final String OFFER_KEY = "offer";

    public static boolean getOffer() {
        return BooleanPrefs.getBoolean(OFFER_KEY, false);
    }

    public static boolean setOffer(boolean offer) {
        return BooleanPrefs.setBoolean(OFFER_KEY, offer);
    }
}
