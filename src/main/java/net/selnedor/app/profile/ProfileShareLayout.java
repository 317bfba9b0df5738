/*
 * Makes link_share open a share chooser carrying the app name and store URL as plain text. The tap
 * is ignored while any profile field is being edited.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import app.base.UserFormatter;
import app.util.ActivityStarter;
import app.util.StringFormatter;
import app.util.StringResources;

public abstract class ProfileShareLayout extends ProfileNotifyView {
    public ProfileShareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOnClick("link_share", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((ProfileLinearLayout) ProfileShareLayout.this).isBusy()) {
                    return;
                }

                // The shared text puts the app name and the store URL on two lines separated by a
                // newline.
                String text = StringFormatter.format("%s\n%s",
                        StringResources.getString("app_name"), UserFormatter.getStoreUrl());

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, text);
                intent.setType("text/plain");

                // A chooser with no title is wrapped around the send intent, so the user picks the
                // target app on each share.
                ActivityStarter.startActivityIntent(Intent.createChooser(intent, null));
            }
        });
    }
}
