/*
 * Tab bar with five tabs: bbs, member, mall, talk and profile. Each select method shows only its
 * own tab's on view, records the tab's index from 0 to 4 in selectedTab, then passes reload to the
 * matching tab callback and returns that callback's result. hideTabs and showTabs change only the
 * whole bar's visibility, not the selection.
 */
package net.selnedor.app.main;

import app.base2.TabBaseView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.util.ViewInflater;

public class MainTabLinearLayout
	extends TabBaseView
{
	// Constructors.
	public MainTabLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		ViewInflater.inflateByNameInto("main_tab", this);

		// Both the on and off view of every tab get this view as click listener, so a tap on
		// either reaches the same handler.
		String[] tabViewNames = {
			"tab_bbs_on",       "tab_bbs_off",
			"tab_member_on",    "tab_member_off",
			"tab_mall_on",      "tab_mall_off",
			"tab_talk_on",      "tab_talk_off",
			"tab_profile_on",   "tab_profile_off",
		};

		for (String viewName : tabViewNames) {
			setOnClick(viewName, this);
		}

		// The view starts on the bbs tab, without reload.
		selectBbs(false);
	}

	/* TabChooser methods. */

	public boolean hideTabs()
	{
		setVisibility(View.GONE);
		return true;
	}

	public boolean selectBbs(boolean reload)
	{
		// Only the on views are toggled; the off views keep whatever visibility they have.
		setVisibilityByName("tab_bbs_on", View.VISIBLE);
		setVisibilityByName("tab_member_on", View.GONE);
		setVisibilityByName("tab_mall_on", View.GONE);
		setVisibilityByName("tab_talk_on", View.GONE);
		setVisibilityByName("tab_profile_on", View.GONE);

		// Index order is bbs 0, member 1, mall 2, talk 3, profile 4, which differs from the order
		// of the methods here.
		selectedTab = 0;

		return onBbsTab(reload);
	}

	public boolean selectMall(boolean reload)
	{
		setVisibilityByName("tab_bbs_on", View.GONE);
		setVisibilityByName("tab_member_on", View.GONE);
		setVisibilityByName("tab_mall_on", View.VISIBLE);
		setVisibilityByName("tab_talk_on", View.GONE);
		setVisibilityByName("tab_profile_on", View.GONE);

		selectedTab = 2;

		return onMallTab(reload);
	}

	public boolean selectMember(boolean reload)
	{
		setVisibilityByName("tab_bbs_on", View.GONE);
		setVisibilityByName("tab_member_on", View.VISIBLE);
		setVisibilityByName("tab_mall_on", View.GONE);
		setVisibilityByName("tab_talk_on", View.GONE);
		setVisibilityByName("tab_profile_on", View.GONE);

		selectedTab = 1;

		return onMemberTab(reload);
	}

	public boolean selectProfile(boolean reload)
	{
		setVisibilityByName("tab_bbs_on", View.GONE);
		setVisibilityByName("tab_member_on", View.GONE);
		setVisibilityByName("tab_mall_on", View.GONE);
		setVisibilityByName("tab_talk_on", View.GONE);
		setVisibilityByName("tab_profile_on", View.VISIBLE);

		selectedTab = 4;

		return onProfileTab(reload);
	}

	public boolean selectTalk(boolean reload)
	{
		setVisibilityByName("tab_bbs_on", View.GONE);
		setVisibilityByName("tab_member_on", View.GONE);
		setVisibilityByName("tab_mall_on", View.GONE);
		setVisibilityByName("tab_talk_on", View.VISIBLE);
		setVisibilityByName("tab_profile_on", View.GONE);

		selectedTab = 3;

		return onTalkTab(reload);
	}

	public boolean showTabs()
	{
		setVisibility(View.VISIBLE);
		return true;
	}

}
