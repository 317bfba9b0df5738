/*
 * A PetaLinearLayout that only passes its construction arguments to the parent.
 */
package net.selnedor.app.member.peta;

import android.content.Context;
import android.util.AttributeSet;

import app.petalayout.PetaLinearLayout;

public class MemberPetaLinearLayout
	extends PetaLinearLayout {

	public MemberPetaLinearLayout(Context context, AttributeSet attribute) {
		super(context, attribute);
	}
}
