/*
 * Binds one message row. It stores the row's params as the tag on both the row and its swipe
 * child, loads the avatar, then chooses between a download placeholder and the real video
 * thumbnail. It wires the icon, video and delete clicks and fills in the date and read label. Rows
 * with direction 1 key the avatar and video by "uuid"; all others key them by "friend". The
 * video's "ic_msg_video_download" tag is state that the bitmap listener and the click listener
 * share: while it is set, the overlay stays hidden and a tap loads the thumbnail instead of
 * opening the player.
 */
package net.selnedor.app.msg.list;

import app.base.ParamMap;
import app.base.PreviewPrefs;
import app.base.UserFormatter;
import app.util.ActivityStarter;
import app.util.BitmapFactoryUtils;
import app.util.DateUtils;
import app.util.StringEquality;
import app.util.StringResources;
import app.util.TextViewUtil;
import app.util.ViewTagUtil;
import app.util.ViewUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import net.selnedor.app.common.VideoActivity;
import net.selnedor.app.common.view.ChatIconView;
import net.selnedor.app.common.view.ChatVideoView;
import net.selnedor.app.common.view.ListenerImageView;

public abstract class MsgItemView extends MsgImageItemView {


    public MsgItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the same itemView it received. Every listener captures this call's params, so each
     * row's handlers act on that row's own map.
     */
    protected View bindView(final View itemView, final ParamMap params) {
        itemView.setTag(params);

        // The swipe child gets the same params tag as the row, so touch handling can read the row
        // data from either view.
        final View swipeView = ViewUtils.findViewByName(itemView, "swipe");
        swipeView.setTag(params);

        setTouchTarget(itemView, swipeView);
        // Rows with direction 1 get a touch value of -80 and all other rows get 0.
        sendTouchValue(itemView, params.getInt("direction") == 1 ? -80 : 0);
        setTouchOn(itemView, swipeView);

        ChatIconView icon = (ChatIconView)ViewUtils.findViewByName(itemView, "msg_item_icon");

        // The third argument is the default icon name that UserFormatter derives from the params.
        icon.loadIcon(
                (params.getInt("direction") == 1) ? params.getString("uuid") : params.getString("friend"),
                params.getString("icon"),
                UserFormatter.getDefaultIconName(params)
        );

        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemClicked(params);
            }
        });

        // The playable overlay is hidden on every bind. Only the bitmap listener below shows it
        // again, and only once the video view is not tagged as the placeholder.
        ViewUtils.setVisible(ViewUtils.findViewByName(itemView, "msg_item_playable"), false);

        ChatVideoView chatVideoView = (ChatVideoView)ViewUtils.findViewByName(itemView, "msg_item_video");
        chatVideoView.setFlag(true);
        chatVideoView.setBitmapListener(new ListenerImageView.BitmapListener() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                // The tag is read when the bitmap arrives. If the listener fires while the
                // placeholder is set, the overlay stays off. After a tap clears the tag, a loaded
                // thumbnail shows the overlay.
                if(!StringEquality.equalsNonNull(
                        ViewTagUtil.getTagString((ChatVideoView)ViewUtils.findViewByName(itemView, "msg_item_video")),
                        "ic_msg_video_download")) {
                    ViewUtils.setVisible(ViewUtils.findViewByName(itemView, "msg_item_playable"), true);
                }
            }
        });

        // Incoming videos not marked safe show a download placeholder until tapped
        if(params.getInt("direction") != 1 && !params.getBoolean("safety") && !PreviewPrefs.isPreview()) {
            // The placeholder tag is set only when direction is not 1, safety is false and preview
            // is off. Both click and bitmap listeners check this tag.
            chatVideoView.setTag("ic_msg_video_download");
            chatVideoView.setImageBitmap(BitmapFactoryUtils.getBitmap("ic_msg_video_download"));
        } else {
            // Loads the real thumbnail, keyed by the owner id and the "message" value. The click
            // handler sends that same value as "hash".
            chatVideoView.showImage(
                    (params.getInt("direction") == 1) ? params.getString("uuid") : params.getString("friend"),
                    params.getString("message"));
        }

        chatVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An unsafe incoming video needs two taps. The first tap clears the tag and loads
                // the thumbnail, and the second tap opens VideoActivity.
                if(StringEquality.equalsNonNull(ViewTagUtil.getTagString(view), "ic_msg_video_download")) {
                    view.setTag(null);
                    ChatVideoView chatVideoView = (ChatVideoView)ViewUtils.findViewByName(itemView, "msg_item_video");
                    chatVideoView.showImage(
                            (params.getInt("direction") == 1) ? params.getString("uuid") : params.getString("friend"),
                            params.getString("message"));
                } else {
                    // The player receives the same owner choice as "friend" and the message value
                    // as "hash".
                    ParamMap videoParams = new ParamMap();
                    videoParams.putString("friend", (params.getInt("direction") == 1) ? params.getString("uuid") : params.getString("friend"));
                    videoParams.putString("hash", params.getString("message"));
                    ActivityStarter.startActivityWith(VideoActivity.class, videoParams);
                }
            }
        });

        // "created_at" is parsed and then reformatted to month/day and hour:minute, for example
        // "03/07 14:05".
        TextViewUtil.setText(ViewUtils.findViewByName(itemView, "msg_item_date"), DateUtils.formatTimeWithPattern(DateUtils.parseTime(params.getString("created_at")), "MM/dd HH:mm"));

        // The read label is written only for direction 1 rows with read true. Other rows leave the
        // view's existing text untouched.
        if(params.getInt("direction") == 1 && params.getBoolean("read")) {
            TextViewUtil.setText(ViewUtils.findViewByName(itemView, "msg_item_read"), StringResources.getString("msg_item_read"));
        }

        // notifyItemDeleted returns false when no listener is set, and that result is ignored
        // here.
        ViewUtils.findViewByName(itemView, "msg_item_delete").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemDeleted(params);
            }
        });
        return itemView;
    }

}
