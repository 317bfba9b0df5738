/*
 * Builds one mall item row from a parameter map: it inflates mall_item, tags the row and its swipe
 * child with the map, and wires favourite, report and delete taps to the listener dispatch
 * methods. It then fills text, image and status views from map keys. Each built row also passes
 * the shared itemId through clampToLimit, and getParams later sends that value as the id of the
 * next request.
 */
package net.selnedor.app.mall.list;

import app.base.ParamMap;
import app.base.UserFormatter;
import app.base.ViewBinder;

import app.format.PreferenceFormatter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import net.selnedor.app.common.view.ChatImageMallView;

import app.util.DrawableResources;
import app.util.ListenerUtils;
import app.util.ViewInflater;
import app.util.ViewUtils;

public abstract class MallItemCellBase extends MallAdCellBase
{
    public MallItemCellBase(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public View createView(ParamMap paramMap)
    {
        View item = ViewInflater.inflateByName("mall_item");
        final ParamMap params = paramMap;
        // Both the row and its swipe child carry the map as their tag, so code holding either view
        // can read the item's map back.
        item.setTag(params);

        View itemSwipe = ViewUtils.findViewByName(item, "swipe");
        itemSwipe.setTag(params);
        setTouchTarget(item, itemSwipe);
        // The offset is -80 for a map whose uuid matches the session, otherwise 0, as getAdOffset
        // decides.
        sendTouchValue(item, getAdOffset(params));
        setTouchOn(item, itemSwipe);

        View favView = ViewUtils.findViewByName(item, "mall_item_fav");
        // The listeners capture params, so each tap reports the map of the row it was built for.
        ListenerUtils.bindClickListener(favView, new OnClickListener()
        {
            public void onClick(View v)
            {
                dispatchItemFavorite(params);
            }
        });

        View reportView = ViewUtils.findViewByName(item, "mall_item_report");

        // Rows without a valid uuid hide the report button and get no report listener.
        if (!UserFormatter.hasValidUuid(params))
        {
            ViewUtils.setVisibility(reportView, View.GONE);
        }
        else
        {
            ListenerUtils.bindClickListener(reportView, new OnClickListener()
            {
                public void onClick(View v)
                {
                    dispatchItemReport(params);
                }
            });
        }

        View delView = ViewUtils.findViewByName(item, "mall_item_delete");

        ListenerUtils.bindClickListener(delView, new OnClickListener()
        {
            public void onClick(View v)
            {
                dispatchItemDelete(params);
            }
        });

        // Address and price are read as ints and formatted; the title is shown as stored.
        ViewBinder.bindTextById(item, "mall_item_address", PreferenceFormatter.formatAddress(paramMap.getInt("address")));
        ViewBinder.bindTextById(item, "mall_item_price", UserFormatter.formatPrice(paramMap.getInt("price")));
        ViewBinder.bindTextById(item, "mall_item_title", paramMap.getString("title"));

        ViewBinder.bindFavCountById(item, "mall_item_fav_cnt", paramMap, false);
        ViewBinder.bindDateById(item, "mall_item_date", paramMap);

        ChatImageMallView imageView = (ChatImageMallView) ViewUtils.findViewByName(item, "mall_item_image");
        imageView.loadImage(paramMap.getUuid(), paramMap.getString("image"), "ic_mall_noimage");

        // An empty image value also hides the mall_item_type view.
        if (paramMap.isEmptyValue("image"))
            ViewUtils.setVisibility(ViewUtils.findViewByName(item, "mall_item_type"), View.GONE);

        ImageView statusView = (ImageView) ViewUtils.findViewByName(item, "mall_item_status");

        // Status 4 shows the sold drawable and status 3 the suspended one; other values leave the
        // status image as inflated.
        if (paramMap.getInt("status") == 4)
        {
            Drawable drawable = DrawableResources.getDrawable2("ic_mall_sold");
            statusView.setImageDrawable(drawable);
        }
        else if (paramMap.getInt("status") == 3)
        {
            Drawable drawable = DrawableResources.getDrawable2("ic_mall_suspended");
            statusView.setImageDrawable(drawable);
        }

        // Checked on its own, after the drawable choice: status 6 dims the whole row to half
        // opacity.
        if (paramMap.getInt("status") == 6)
            item.setAlpha(0.5f);

        // Runs for every row built, so after createViews the field holds the result of the last
        // clampToLimit call over the page.
        itemId = UserFormatter.clampToLimit(itemId, paramMap);

        return item;
    }
}
