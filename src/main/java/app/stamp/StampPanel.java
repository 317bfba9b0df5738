/*
 * Lays stamps out in rows of four inside the stamp container. createStampItem fills the slots of a
 * shared row view and hands the row back only when its fourth slot is used, so addStamp adds one
 * row for every four stamps. addStamps then adds any partly filled last row. The column and row
 * fields carry that state from one call to the next.
 */
package app.stamp;

import app.base.IdBundle;
import app.base.ParamMap;
import app.base.ViewWrapperBase;
import app.util.EmptyUtils;
import app.util.StringFormatter;
import app.util.ViewInflater;
import app.util.ViewUtils;
import net.selnedor.app.common.view.ChatStampView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public abstract class StampPanel extends EventView {
	protected int column = 0;
	protected View row = null;
	protected LinearLayout stampContainer = null;

	public StampPanel(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.stampContainer = (LinearLayout) findView("msg_pon_stamp");
	}

	protected boolean addStamp(ParamMap stamp) {
		if (EmptyUtils.isEmptyMap(stamp))
			return false;

		// 创建一个项目
		View stampItem = createStampItem(stamp);
		// A null item means the row is not full yet, and the stamp stays in the pending row.
		if (ViewUtils.isNull(stampItem))
			return true;

		//  - 创建一个项目到这个容器中去
		stampContainer.addView(stampItem);

		return true;
	}

	protected boolean addStamps(ParamMap[] stamps) {
		if (EmptyUtils.isEmptyMapArray(stamps))
			return false;

		for (ParamMap stamp : stamps)
			addStamp(stamp);

		// A last row that is not full is added as it is; the next stamp starts a new row.
		if (column != 0) {
			stampContainer.addView(row);
			column = 0;
		}

		return true;
	}

	protected View createStampItem(ParamMap stamp) {
		if (column == 0)
			row = ViewInflater.inflateByName("msg_pon_stamp_item");

		// The slot view's name ends in the column number, which runs from 0 to 3.
		String identifier = StringFormatter.format("msg_pon_stamp_item_image_%d", column);
		ChatStampView stampImage = (ChatStampView) ViewUtils.findViewByName(row, identifier);
		stampImage.setFlag(true);
		stampImage.setTag(stamp);
		stampImage.downloadImage(stamp.getString("url"));
		stampImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isLoading())
					return;

				IdBundle item = ViewWrapperBase.wrapView(v);

				if (EmptyUtils.isEmptyMap(item))
					return;

				long stampId = item.getId();

				notifyStamp(stampId);
			}
		});

		// 当前行所有的4个贴图处理完毕时
		column++;
		// With 6 stamps the fourth returns the first row, and the last two wait for addStamps to
		// add their row.
		if (column == 4) {
			column = 0;
			return row;
		}

		return null;
	}

	public boolean hasStamps() {
		int N = stampContainer.getChildCount();
		return N > 0;
	}

	protected boolean replaceStamps(ParamMap[] stamps) {
		//   - 移除所有项目
		stampContainer.removeAllViews();

		//   - 添加获得的所有项目到容器中
		column = 0;
		return addStamps(stamps);
	}
}
