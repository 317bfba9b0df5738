/*
 * A location layout that guards its loads: doLoad records that it has run and skips work at an
 * unchanged size, and later size changes post another doLoad.
 */
package net.selnedor.app.member.location;

import android.content.Context;
import android.util.AttributeSet;

import app.location.LocationLinearLayout;
import app.util.HandlerPost;
import app.util.Logger2;

public class MemberLocationLinearLayout
	extends LocationLinearLayout {

	public MemberLocationLinearLayout(Context context, AttributeSet attribute) {
		super(context, attribute);
	}

	/**
	 * Stays false until the first doLoad, so size changes before that are ignored.
	 */
	protected boolean layoutReady = false;
	protected int lastWidth = 0;
	protected int lastHeight = 0;	

	//reloads only when the size differs from the last load.
	@Override
	public boolean doLoad() {
		this.layoutReady = true;

		// The last size starts at 0x0, so a first call on an unmeasured view only sets the flag.
		if(this.getWidth() == this.lastWidth && this.getHeight() == this.lastHeight) {
			return true;
		}

		this.lastWidth = this.getWidth();
		this.lastHeight = this.getHeight();
		return super.doLoad();
	}

	@Override
	public boolean requestMore() {
		return super.requestMore();
	}

	@Override
	public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		super.onSizeChanged(width, height, oldWidth, oldHeight);

		if(width == oldWidth && height == oldHeight)
			return;
		
		if(!this.layoutReady)
			return;

		Logger2.log(this, "onSizeChanged", "size is ( %d, %d )", this.getWidth(), this.getHeight());
		HandlerPost.post(new Runnable() { //reload the layout later.
			@Override
			public void run() {
				doLoad();
			}
		});
	}
}
