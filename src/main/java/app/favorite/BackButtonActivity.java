/*
 * Extends the screen set up by the parent by binding the view named fav_back as a close button.
 */
package app.favorite;

import android.os.Bundle;

abstract public class BackButtonActivity extends FavTabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindCloseButton("fav_back");
    }

}
