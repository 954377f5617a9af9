/*
 * Bundles a Material button, a text input field and an image view so callers can pass the three
 * views together; the constructor stores each argument unchanged in a final field.
 */
package app.ui.holders;

import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Холдер: кнопка, поле ввода и картинка.
 */
public final class FormViews {
    public final MaterialButton button;
    public final TextInputEditText input;
    public final ImageView image;

    public FormViews(
            MaterialButton button,
            TextInputEditText input,
            ImageView image
    ) {
        this.button = button;
        this.input = input;
        this.image = image;
    }
}
