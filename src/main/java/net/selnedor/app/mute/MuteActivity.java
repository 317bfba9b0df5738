/*
 * Mute screen that reuses BlockActivity unchanged; onCreate only delegates to the superclass.
 */
package net.selnedor.app.mute;

import android.os.Bundle;

import net.selnedor.app.block.BlockActivity;

/**
 * ミュート設定のUIを制御するクラスです
 */
public class MuteActivity extends BlockActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
