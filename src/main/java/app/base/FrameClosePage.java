/*
 * After the parent setup, makes the view under the page-prefixed "frame" key finish the activity
 * when clicked.
 */
package app.base;

import android.os.Bundle;
import android.view.View;

@SuppressWarnings("unused")
public abstract class FrameClosePage extends ImageMaskPage {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setClickListener(prefixKey("frame"), new View.OnClickListener() {
            @Override
            public void onClick(View v) { finish(); }
        });
    }
}
