/*
 * Builds the row view for one post: a layout is inflated by name, tagged with the post map, and
 * its icon, user id and name fields are filled from that map.
 */
package app.garrevio;

import app.base.IconBinder;
import app.base.ParamMap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import net.selnedor.app.common.view.ChatIconView;

import app.util.StringFormatter;
import app.util.TextViewUtil;
import app.util.ViewInflater;
import app.util.ViewUtils;

public abstract class GarreVioAdapter extends PostListViewBase {

    public GarreVioAdapter(Context oContext, AttributeSet oSet) {
        super(oContext, oSet);
    }

    @Override
    public View createView(ParamMap oPost) {
        View oPostView = ViewInflater.inflateByName("post_bbs_item");
        // The post map is kept as the view's tag, so code holding only the row view can read the
        // post back.
        oPostView.setTag(oPost);

        ChatIconView oIcon = (ChatIconView) ViewUtils.findViewByName(oPostView, "post_icon");
        IconBinder.bindIcon(oIcon, oPost);
        // The uid gets an at-sign prefix, so a uid of abc shows as @abc.
        TextViewUtil.setText(ViewUtils.findViewByName(oPostView, "post_uid"), StringFormatter.format("@%s", oPost.getString("uid")));
        TextViewUtil.setText(ViewUtils.findViewByName(oPostView, "post_name"), oPost.getString("name"));
        return oPostView;
    }

}
