/*
 * Builds one swipeable row view per item, fills its text fields from the item map, and wires the
 * icon, mute, delete and block buttons to the dispatch helpers inherited from PetaItemBase. Each
 * row it builds also updates the shared cursor through UserFormatter.clampToLimit. PetaListView
 * resets that cursor to -1 on a fresh load and sends it with the next-page request.
 */
package app.peta;

import app.base.IconBinder;
import app.base.ParamMap;
import app.base.UserFormatter;
import app.util.ListenerUtils;
import app.util.TextViewUtil;
import app.util.ViewInflater;
import app.util.ViewUtils;

import app.format.AgeFormatter;
import app.format.GenderFormatter;
import app.format.PreferenceFormatter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import net.selnedor.app.common.view.ChatIconView;

public abstract class PetaItemView extends PetaItemBase {

	/**
	 * Paging position that createView updates for each row; it starts at -1 and is set back to -1
	 * before each fresh load.
	 */
	protected long cursor = -1;

	public PetaItemView(Context ctx, AttributeSet set) {
		super(ctx, set);
	}
	
	/**
	 * member_peta_itemにname, intro, gender, age, prefとアイコンを設定し、
	 * アイコン、mute, delete, blockのクリック処理を登録します。
	 */
	@Override
	public View createView(final ParamMap item) {
		View descent = ViewInflater.inflateByName("member_peta_item");
		descent.setTag(item);

		View swipe = ViewUtils.findViewByName(descent, "swipe");

		swipe.setTag(item);

		// Touch setup runs after the row and its swipe child have both been tagged with the item,
		// and uses the row together with that child.
		setTouchTarget(descent, swipe);
		sendTouchValue(descent, -240);
		setTouchOn(descent, swipe);

		TextViewUtil.setText(ViewUtils.findViewByName(descent, "peta_item_name"), item.getString("name"));
		TextViewUtil.setText(ViewUtils.findViewByName(descent, "peta_item_intro"), item.getString("intro"));
		// Gender, age and pref are read as integers and turned into display text by their
		// formatters.
		TextViewUtil.setText(ViewUtils.findViewByName(descent, "peta_item_gender"), GenderFormatter.format(item.getInt("gender")));
		TextViewUtil.setText(ViewUtils.findViewByName(descent, "peta_item_age"), AgeFormatter.format(item.getInt("age")));
		TextViewUtil.setText(ViewUtils.findViewByName(descent, "peta_item_pref"), PreferenceFormatter.format(item.getInt("pref")));
		
		// The icon is bound from the whole item and then cast to ChatIconView to take a click
		// listener; every click handler here captures this row's item and does nothing if no
		// listener is set.
		IconBinder.bindIcon(ViewUtils.findViewByName(descent, "peta_item_icon"), item);
		((ChatIconView) ViewUtils.findViewByName(descent, "peta_item_icon")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dispatchIconClick(item);
			}
		});
		
		ListenerUtils.bindClickListener(ViewUtils.findViewByName(descent, "peta_item_mute"), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dispatchMute(item);
			}
		});
		
		ListenerUtils.bindClickListener(ViewUtils.findViewByName(descent, "peta_item_delete"), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dispatchDelete(item);
			}
		});
		
		ListenerUtils.bindClickListener(ViewUtils.findViewByName(descent, "peta_item_block"), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dispatchBlock(item);
			}
		});

		// Called once for each created row with the current cursor and the item, and its result
		// becomes the cursor that the next-page load sends.
		cursor = UserFormatter.clampToLimit(cursor, item);
		return descent;
	}
	
}
