/*
 * An image picker activity that takes all its behaviour unchanged from MsgImagePickerActivity.
 */
package net.selnedor.app.msg;

import app.msg.activity.MsgImagePickerActivity;

public class MsgPickerActivity
	extends MsgImagePickerActivity {
}
