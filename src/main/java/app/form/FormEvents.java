package app.form;

/**
 * Events of the item form (FormLinearBase).
 */
public interface FormEvents {

    public interface Listener {
        /**
         * A field's value changed.
         */
        void onFormChanged();

        /**
         * A field took the focus.
         */
        void onFormFocused();
    }
}
