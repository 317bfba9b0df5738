/*
 * Extends the picture list screen by binding the member picture layout after the parent views are
 * bound.
 */
package app.base2;

import net.selnedor.app.member.pic.MemberPicLinearLayout;

public abstract class PicMemberScreen
extends PicListScreen
{

	/**
	 * Bind views.
	 */
	@Override
	protected void bindViews()
	{
		super.bindViews();

		memberPicLayout = (MemberPicLinearLayout)findViewByName("member_pic");
	}
}
