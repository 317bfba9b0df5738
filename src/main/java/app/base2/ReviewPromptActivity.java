package app.base2;

import app.base.BootPrefs;
import app.base.DialogPage;
import app.base.UserFormatter;
import app.util.ActivityStarter;
import app.util.StringResources;

public abstract class ReviewPromptActivity extends ResumableActivity {
    @Override
    protected void onLateSetup() {
        super.onLateSetup();
        // The counter increases before the review check, so boots keep counting after the user has
        // reviewed.
        BootPrefs.incrementBoot();
        if (BootPrefs.isReview()) {
            return;
        }
        // Ask for a review on every 50th boot until the user has reviewed.
        if (BootPrefs.getBootCount() % 50L != 0L) {
            return;
        }
        // Shows when the incremented count is a multiple of 50, such as 50 or 100.
        showDialogWithListener(StringResources.getString("app_name"), StringResources.getString("review_text"), true, new DialogPage.DialogListener() {
            @Override
            public void onDialogResult(int result) {
                if (result != 1) {
                    return;
                }
                // The flag is set only after confirming and starting the store intent. Declining
                // keeps the prompt at every 50th boot.
                ActivityStarter.startActivityIntent(UserFormatter.getStoreIntent());
                BootPrefs.markReviewed();
            }
        });
    }
}
