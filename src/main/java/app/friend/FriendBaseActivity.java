/*
 * Root of the friend screens. It holds the header that FriendReportActivity assigns in onCreate,
 * and the header stays null until then.
 */
package app.friend;

import app.base.ContactPage;

import net.selnedor.app.friend.FriendHeaderLinearLayout;

/**
 * ベースフレンドのアクティビティクラス。
 * フレンドの一般的な機能を持つアクティビティの基底クラス。
 */
public abstract class FriendBaseActivity extends ContactPage
{
	protected FriendHeaderLinearLayout headerLayout = null;
}
