/*
 * Inflates the "bbs_topic" layout and draws its two order buttons as selected or unselected by
 * setting text colors and images by name. refreshOrder picks which drawing to apply from the
 * stored topic order.
 */
package app.ui.header;

import app.base.ViewHelperActivity;
import app.base.BbsOrderSettings;

import android.content.Context;
import android.util.AttributeSet;

import app.util.ViewInflater;
import app.util.ColorResources;

abstract public class BbsTopicHeaderView extends ViewHelperActivity {

    public BbsTopicHeaderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        ViewInflater.inflateByNameInto("bbs_topic", this);
    }

    public boolean refreshOrder()
    {
        // Only a stored value of 1 selects the updated button; 0 or any other value falls through
        // to the created one.
        if (BbsOrderSettings.getBbsTopicOrder() == 1) {
            selectUpdatedOrder();
        } else {
            selectCreatedOrder();
        }
        return true;
    }

    public boolean selectUpdatedOrder()
    {
        // The selected label turns pink and the other white, and the background and icon images
        // take the opposite on/off names; selectCreatedOrder applies the mirror of these six
        // settings.
        setTextColorByName("bbs_topic_order_updated", ColorResources.getColor2("pink"));
        setTextColorByName("bbs_topic_order_created", ColorResources.getColor2("white"));
        setImageByName("bbs_topic_updated_bg", "ic_bbs_topic_off");
        setImageByName("bbs_topic_created_bg", "ic_bbs_topic_on");
        setImageByName("bbs_topic_updated_icon", "ic_bbs_topic_updated_off");
        setImageByName("bbs_topic_created_icon", "ic_bbs_topic_created_on");
        return true;
    }

    public boolean selectCreatedOrder()
    {
        setTextColorByName("bbs_topic_order_updated", ColorResources.getColor2("white"));
        setTextColorByName("bbs_topic_order_created", ColorResources.getColor2("pink"));
        setImageByName("bbs_topic_updated_bg", "ic_bbs_topic_on");
        setImageByName("bbs_topic_created_bg", "ic_bbs_topic_off");
        setImageByName("bbs_topic_updated_icon", "ic_bbs_topic_updated_on");
        setImageByName("bbs_topic_created_icon", "ic_bbs_topic_created_off");
        return true;
    }
}
