/*
 * One-argument observer that keeps a selection screen's views in step with values it receives.
 * Kinds 0 and 2, and the default, take a query string and write it into the input field only when
 * it differs from the text already there. Kind 1 takes a Boolean and shows or hides the not-loaded
 * group. The three query kinds differ only in their log tag: birthdays, receivers or select-target
 * screen.
 */
package app.birthdays.selection;

import android.text.Editable;
import android.widget.EditText;

import androidx.constraintlayout.widget.Group;

import app.draberel.LayoutUtilsKt;
import support2.NullChecks;

import app.data.FragmentRouteSelectionBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import logging.LogProvider;
import logging.Logger;


public final class QueryBinder implements Function1 {

    public final int kind;

    public final FragmentRouteSelectionBinding binding;

    public QueryBinder(FragmentRouteSelectionBinding fragmentRouteSelectionBinding, int kind) {
        this.kind = kind;
        this.binding = fragmentRouteSelectionBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String textString;
                String query = (String) obj;
                FragmentRouteSelectionBinding fragmentRouteSelectionBinding = this.binding;
                Editable text = ((EditText) fragmentRouteSelectionBinding.input).getText();
                // A null Editable, or a null string from it, counts as empty text. A field with no
                // text and an empty query are therefore equal, and nothing is written.
                String string = (text == null || (textString = text.toString()) == null) ? "" : textString;
                // Equal text is skipped, so setText runs only for a real change. A null query
                // never equals the current text, so it always reaches setText.
                if (!string.equals(query)) {
                    Logger logger = LogProvider.logger;
                    logger.log(LayoutUtilsKt.tagMessage(logger, "BirthdaysSelectionFr", "query setup: ", query));
                    ((EditText) fragmentRouteSelectionBinding.input).setText(query);
                }
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                Logger logger2 = LogProvider.logger;
                logger2.log(LayoutUtilsKt.buildWithString(logger2, "FakeUserSelectionFr", "contactsNotLoaded=", bool));
                Group group = (Group) this.binding.notLoadedGroup;
                // A null Boolean fails this check. true makes the group VISIBLE (0), and false
                // makes it GONE (8).
                NullChecks.checkNotNull(bool);
                group.setVisibility(!bool.booleanValue() ? 8 : 0);
                return Unit.INSTANCE;
            case 2:
                String textString2;
                String query2 = (String) obj;
                FragmentRouteSelectionBinding fragmentRouteSelectionBinding2 = this.binding;
                Editable text2 = ((EditText) fragmentRouteSelectionBinding2.input).getText();
                String string2 = (text2 == null || (textString2 = text2.toString()) == null) ? "" : textString2;
                // Same compare-then-write as kind 0, logged under the receivers selection tag.
                if (!string2.equals(query2)) {
                    Logger logger3 = LogProvider.logger;
                    logger3.log(LayoutUtilsKt.tagMessage(logger3, "ReceiversSelectionFr", "query setup: ", query2));
                    ((EditText) fragmentRouteSelectionBinding2.input).setText(query2);
                }
                return Unit.INSTANCE;
            default:
                String textString3;
                String query3 = (String) obj;
                FragmentRouteSelectionBinding fragmentRouteSelectionBinding3 = this.binding;
                Editable text3 = ((EditText) fragmentRouteSelectionBinding3.input).getText();
                String string3 = (text3 == null || (textString3 = text3.toString()) == null) ? "" : textString3;
                // Same compare-then-write for any remaining kind, logged under the select-target
                // tag.
                if (!string3.equals(query3)) {
                    Logger logger4 = LogProvider.logger;
                    logger4.log(LayoutUtilsKt.tagMessage(logger4, "SelectTargetFragment", "query setup: ", query3));
                    ((EditText) fragmentRouteSelectionBinding3.input).setText(query3);
                }
                return Unit.INSTANCE;
        }
    }
}
