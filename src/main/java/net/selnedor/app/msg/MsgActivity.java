/*
 * A message activity that takes all its behaviour unchanged from MsgBaseActivity.
 */
package net.selnedor.app.msg;

import app.msg.activity.MsgBaseActivity;

public class MsgActivity 
	extends MsgBaseActivity {
}
