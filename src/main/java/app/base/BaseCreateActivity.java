/*
 * Adds no behavior beyond the picker activity it extends.
 */
package app.base;

import android.os.Bundle;

public abstract class BaseCreateActivity extends PickerActivity {

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
    }
}
