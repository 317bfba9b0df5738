/*
 * Subclasses TalkHistoryView unchanged, passing the XML-inflation constructor arguments straight
 * to it.
 */
package net.selnedor.app.talk.latest.list;

import android.content.Context;
import android.util.AttributeSet;

import app.talk.list.TalkHistoryView;

public class TalkLatestListView extends TalkHistoryView {

    public TalkLatestListView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }
}
