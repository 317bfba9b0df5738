/*
 * Starts the favourites screen chain: after ContactPage's setup it sets the content view to the
 * layout named fav, which the subclasses then look up by name.
 */
package app.favorite;

import android.os.Bundle;

import app.base.ContactPage;

abstract public class FavTabActivity extends ContactPage {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewByName("fav");
    }

}
