/*
 * Pushes text values into a ScreenBinding: type 0 sets the title, and any other type replaces the
 * comment field's text.
 */
package app.orders;

import com.google.android.material.textfield.TextInputEditText;

import app.bindings.ScreenBinding;
import app.draberel.LayoutUtilsKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import logging.LogProvider;
import logging.Logger;

public final class ReviewsTextCallback implements Function1 {
    public final int type;
    public final ScreenBinding binding;

    public ReviewsTextCallback(ScreenBinding screenBinding, int i2) {
        this.type = i2;
        this.binding = screenBinding;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int type = this.type;
        String s = (String) obj;
        switch (type) {
            case 0:
                binding.titleText.setText(s);
                return Unit.INSTANCE;
            default:
                {
                    TextInputEditText etComment = (TextInputEditText) binding.mainContent;
                    // Equal text is skipped so the user's cursor is left alone while typing;
                    // setText would otherwise reset it.
                    if (!String.valueOf(etComment.getText()).equals(s)) {
                        Logger logger = LogProvider.logger;
                        logger.log(LayoutUtilsKt.buildWithString(logger, "ReviewsFr", "comment=", s));
                        etComment.setText(s);
                        // After a real replacement the cursor moves to the end, for example to
                        // position 4 for the text Good.
                        etComment.setSelection(s.length());
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
