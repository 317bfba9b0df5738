/*
 * Fills the display-only profile fields and the icon from the friend data held in params. While
 * params is empty, updateViews returns false and changes nothing. Otherwise each text field gets
 * its value or the "empty_text" string, gender, age and pref pass through their formatters, and an
 * icon with a hash opens the full image.
 */
package app.friend;

import android.view.View;

import net.selnedor.app.common.ImageActivity;
import net.selnedor.app.common.view.ChatIconView;

import app.base.ParamMap;
import app.util.ActivityStarter;
import app.util.EmptyUtils;
import app.util.StringResources;

import app.format.AgeFormatter;
import app.format.GenderFormatter;
import app.format.PreferenceFormatter;

/**
 * フレンドの詳細情報を表示する基本的な機能を提供する抽象クラス。
 * 
 * 読み込んだフレンドの情報をプロフィール欄とアイコンに反映します。
 */
public abstract class FriendDetailActivity extends FriendProfileActivity
{

	/**
	 * Null until FriendLoadActivity stores a successful load result. Subclasses test it with
	 * EmptyUtils.isEmptyMap before showing their buttons.
	 */
	protected ParamMap params = null;

	/**
	 * フレンドの情報を更新する
	 * @return 更新成功有無
	 */

	protected boolean updateViews()
	{
		if (EmptyUtils.isEmptyMap(params))
			return false;
		setTextField("name", params.getStringOr("name", StringResources.getString("empty_text")));
		setTextField("gender", GenderFormatter.format(params.getString("gender"), StringResources.getString("empty_text")));
		setTextField("age", AgeFormatter.format(params.getString("age"), StringResources.getString("empty_text")));
		setTextField("pref", PreferenceFormatter.format(params.getString("pref"), StringResources.getString("empty_text")));
		setTextField("uid", params.getStringOr("uid", StringResources.getString("empty_text")));
		setTextField("intro", params.getStringOr("intro", StringResources.getString("empty_text")));
		bindIconByName("profile_icon_image", params);
		ChatIconView iconView = (ChatIconView) findViewByName("profile_icon_image");
		// The click listener is attached only when "icon" has a value.
		if (!params.isEmptyValue("icon"))
		{
			iconView.setOnClickListener(new View.OnClickListener()
            {
				@Override
				public void onClick(View v)
				{
					// This local params shadows the field, which is why
					// FriendDetailActivity.this.params is used to read the friend id and the icon
					// hash.
					ParamMap params = new ParamMap();
					params.putString("friend", FriendDetailActivity.this.params.getFriend());
					params.putString("hash", FriendDetailActivity.this.params.getString("icon"));
					ActivityStarter.startActivityWith(ImageActivity.class, params);
				}
			});
		}
		return true;
	}
}
