/*
 * File picker activity; its onCreate only runs the base class setup.
 */
package net.selnedor.app.quamelia;

import android.os.Bundle;

import app.quamelia.base.FilePickerActivity;

public class QuameLiaPickerActivity extends FilePickerActivity {
  @Override protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
  }//onCreate
}//QuameLiaPickerActivity
