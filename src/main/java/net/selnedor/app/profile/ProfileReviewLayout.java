/*
 * Opens the review link through applyOpenReview when link_review is tapped, but does nothing while
 * any profile field is being edited.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class ProfileReviewLayout extends ProfileIconView {
    public ProfileReviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOnClick("link_review", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((ProfileLinearLayout) ProfileReviewLayout.this).isBusy()) {
                    return;
                }

                applyOpenReview();
            }
        });
    }
}
