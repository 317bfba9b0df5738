/*
 * Opens the product screen for bid 7 with owner-uuid saved as the session uuid, then calls
 * handleResult directly with made-up items and reads the outcome from what is visible. The tests
 * treat an item whose friend equals the saved uuid as the owner's. The actions helper turns the
 * four buttons' visibility into one space-separated string, so each case is a single comparison.
 * The badge helpers compare the status image with a drawable loaded by resource name, by constant
 * state.
 */
package app.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.ParamMap;
import app.base.SessionManager;
import app.util.ContextInitializer;
import net.selnedor.app.product.ProductActivity;

/**
 * The product screen follows a product's status: its owner gets the actions that status allows
 * (none after a failed read), anyone else gets chat only, and the badge shows sold (4) or
 * suspended (3).
 */
@RunWith(RobolectricTestRunner.class)
public class ProductStatusTest {
    private ProductActivity product;

    @Before
    public void open() {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        // Saved before the screen is built, so items with friend owner-uuid match the session and
        // count as owned.
        SessionManager.saveUuid("owner-uuid");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class).putExtra("bid", "7");
        // setup() takes the screen through create, start and resume, so its views exist before
        // handleResult is called.
        product = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
    }

    private ParamMap item(String friend, int status) {
        ParamMap params = new ParamMap();
        params.putString("friend", friend);
        params.putInt("status", status);
        return params;
    }

    /**
     * Every case reuses the same screen, so the result depends on handleResult setting each
     * button's visibility again rather than on a fresh screen. The fixed name order makes an owned
     * status-1 item read "sold update suspended".
     */
    private String actions(boolean success, ParamMap params) {
        product.handleResult(success, params);
        StringBuilder shown = new StringBuilder();
        for (String name : new String[] {"chat", "sold", "update", "suspended"}) {
            if (product.findViewByName("product_" + name).getVisibility() == View.VISIBLE) {
                shown.append(shown.length() == 0 ? "" : " ").append(name);
            }
        }
        return shown.toString();
    }

    /** Null while the badge shows nothing. */
    private Drawable.ConstantState badge() {
        Drawable drawable = ((ImageView) product.findViewByName("product_item_status")).getDrawable();
        // A missing drawable, or one with no intrinsic width, counts as no badge; otherwise its
        // constant state is returned so assertSame can match it against the same resource.
        return drawable == null || drawable.getIntrinsicWidth() <= 0 ? null : drawable.getConstantState();
    }

    private Drawable.ConstantState drawable(String name) {
        int id = product.getResources().getIdentifier(name, "drawable", product.getPackageName());
        // Id 0 means no drawable of that name exists in the package; the name is the failure
        // message.
        assertNotEquals(name, 0, id);
        return product.getResources().getDrawable(id, null).getConstantState();
    }

    @Test
    public void actionsFollowOwnerAndStatus() {
        // Owner, status 1: sold, update and suspended all show. Status 4 drops sold, status 3
        // leaves only update, and a failed read shows none. A non-owner gets chat whether or not
        // the read succeeded.
        assertEquals("sold update suspended", actions(true, item("owner-uuid", 1)));
        assertEquals("update suspended", actions(true, item("owner-uuid", 4)));
        assertEquals("update", actions(true, item("owner-uuid", 3)));
        assertEquals("", actions(false, item("owner-uuid", 1)));
        assertEquals("chat", actions(true, item("other-uuid", 1)));
        assertEquals("chat", actions(false, item("other-uuid", 4)));
    }

    @Test
    public void badgeShowsSoldOrSuspended() {
        actions(true, item("owner-uuid", 4));
        assertSame(drawable("ic_mall_sold"), badge());
        actions(true, item("owner-uuid", 3));
        assertSame(drawable("ic_mall_suspended"), badge());
        actions(true, item("owner-uuid", 1));
        // Going back to status 1 after suspended must clear the badge, not leave the previous
        // image in place.
        assertNull(badge());
    }
}
