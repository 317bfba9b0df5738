/*
 * A PetaListView that only passes its construction arguments to the parent.
 */
package net.selnedor.app.member.peta.list;

import android.content.Context;
import android.util.AttributeSet;

import app.peta.PetaListView;

public class MemberPetaListView
	extends PetaListView {

	public MemberPetaListView(Context context, AttributeSet attribute) {
		super(context, attribute);
	}
}
