/*
 * Turns message maps into row views: createView picks a layout and a binder by message type and
 * direction, and the list and insert methods build their rows through it.
 */
package net.selnedor.app.msg.list;

import app.base.ParamMap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import app.util.StringFormatter;
import app.util.ViewInflater;

public abstract class MsgListAdapter 
	extends MsgCallItemView { 										

	public MsgListAdapter(Context context, AttributeSet attribute){
		super(context, attribute);
	}

	@Override
	public View createView(final ParamMap paramMap) {	
		// The layout name is msg_<kind>_<send|recv>_item, so a received type 2 message inflates
		// msg_stamp_recv_item. Type 3 uses the inherited bindView, and unknown types fall back to
		// text.
		String direction = paramMap.getInt("direction") == 1 ? "send" : "recv";

		if(paramMap.getInt("type") == 1) 
			return this.bindImageItem(ViewInflater.inflateByName(StringFormatter.format("msg_%s_%s_item", "image", direction)), paramMap);
		else if(paramMap.getInt("type") == 2)
			return this.bindStampItem(ViewInflater.inflateByName(StringFormatter.format("msg_%s_%s_item", "stamp", direction)), paramMap);
		else if(paramMap.getInt("type") == 3)
			return this.bindView(ViewInflater.inflateByName(StringFormatter.format("msg_%s_%s_item", "video", direction)), paramMap);
		else if(paramMap.getInt("type") == 4 || paramMap.getInt("type") == 5)
			return this.bindCallItem(ViewInflater.inflateByName(StringFormatter.format("msg_%s_%s_item", "call", direction)), paramMap);

		return this.bindTextItem(ViewInflater.inflateByName(StringFormatter.format("msg_%s_%s_item", "text", direction)), paramMap);
	}

	@Override
	protected ArrayList createItems() {
		ArrayList items = new ArrayList();

		// Every stored item is treated as a ParamMap and turned into a new row view.
		for(ParamMap paramMap : (ArrayList<ParamMap>)(this.items))
			items.add(this.createView(paramMap));

		return items;
	}

	public boolean addItemAt(int position, ParamMap paramMap) {
		// Both add methods build the row from the map first, then hand the view to the inherited
		// insert or add.
		return this.insertItem(position, this.createView(paramMap));
	}

	public boolean addItem(ParamMap paramMap) {
		return this.addItem(this.createView(paramMap));
	}
}
