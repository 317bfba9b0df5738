package net.selnedor.app.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import app.base.MentionParser;
import app.base.SpanColorizer;

/**
 * {@link TextView} whose <code> setText(CharSequence text, BufferType type) </code> shows
 * the text with spans applied when the parser finds any.
 *
 */
public abstract class LinkTextView extends TextView
{
	public LinkTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	/**
	 * Returns null when there is nothing to color, so the caller falls back to the original text.
	 */
	protected Editable linkify(CharSequence text)
	{
		// Null or no mentions means no span builder is made.
		MentionParser[] mentions = MentionParser.parseMentions(text);
		if ( mentions == null || mentions.length == 0 )
			return null;
		
		SpannableStringBuilder spanText = new SpannableStringBuilder(text);
		return SpanColorizer.colorRanges(spanText, mentions);
	}
	
	@Override
	public void setText(CharSequence text, BufferType type)
	{
		// TextView's other setText overloads pass through this one, so all text set on the view is
		// checked for mentions.
		Editable spanText = linkify(text);
		if ( spanText == null )
			super.setText(text, type);
		else
			super.setText(spanText, type);
	}
}
