/*
 * Applies values from the issue form state to the views held by a ComponentHolder, with one kind
 * per value. Kind 0 puts description text into descriptionInput, kind 1 sets whether createButton
 * is enabled, and any other kind shows an IssueSubject's titleRes in subjectText. Every branch
 * returns Unit.INSTANCE.
 */
package app.attachments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.viewholder.ComponentHolder;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

import logging.LogProvider;
import logging.Logger;

import logtext.LogText;

import kotlin.Unit;

import textutil.TextJoin;

public final class IssueFormBinder implements Function1 {
    public final int kind;
    public final ComponentHolder binding;

    public IssueFormBinder(ComponentHolder componentHolder, int kind) {
        this.kind = kind;
        this.binding = componentHolder;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                String text = (String) p0;
                ComponentHolder binding = this.binding;
                // Equal text is not written back, because EditText.setText fires any attached
                // TextWatcher and moves the cursor to the start, which would disturb the user
                // while typing.
                if (!Objects.equals(((EditText) binding.descriptionInput).getText().toString(), text)) {
                    ((EditText) binding.descriptionInput).setText(text);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean enabled = (Boolean) p0;
                Logger logger = LogProvider.logger;
                logger.logMessage(LogText.tagAndConcat(logger, "SupportIssueFr", "createBtn.isEnabled=", enabled));
                View button = (MaterialButton) this.binding.createButton;
                // The Boolean is unboxed here, so a null value would throw.
                button.setEnabled(enabled);
                break;
            }
            default: {
                IssueSubject subject = (IssueSubject) p0;
                Logger logger = LogProvider.logger;
                logger.tag("SupportIssueFr");
                // The subject is logged by its enum name before its title resource is shown.
                logger.logMessage(TextJoin.concat("subject showed: ", subject.name()));
                ((TextView) this.binding.subjectText).setText(subject.titleRes);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
