/*
 * Call panel view whose resetCallViews sets both the offering and answering sides back to the
 * default profile image and default name, then applies the default status. resetCall and
 * handleUnload call it when a call ends.
 */
package net.selnedor.app.main;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import net.selnedor.app.common.view.ChatIconView;

import app.util.BitmapFactoryUtils;
import app.util.StringResources;

public class MainCallLinearLayout
	extends MainCallIconView
{
	// Constructors.
	public MainCallLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/* CalleeLayout methods. */

	protected boolean resetCallViews()
	{
		// The casts require the inflated layout to hold a ChatIconView and a TextView under these
		// names.
		ChatIconView iconOffer = (ChatIconView)findView("main_call_icon_offer");
		iconOffer.setImageBitmap(BitmapFactoryUtils.getBitmap("ic_profile_default"));
		TextView nameOffer = (TextView)findView("main_call_name_offer");
		nameOffer.setText(StringResources.getString("call_name_default"));

		ChatIconView iconAnswer = (ChatIconView)findView("main_call_icon_answer");
		iconAnswer.setImageBitmap(BitmapFactoryUtils.getBitmap("ic_profile_default"));
		TextView nameAnswer = (TextView)findView("main_call_name_answer");
		nameAnswer.setText(StringResources.getString("call_name_default"));

		setStatusDefault();

		return true;
	}

}
