/*
 * Renders observed auth values into the binding's labels, with `which` choosing the branch. Branch
 * 0 writes the birthday text, branches 1 and 2 restyle the two step icons through the fragment's
 * applyStepStyle, and branch 3 and any other value recolor the two step titles. Each instance is a
 * Function1 callback that takes one value per call and always returns Unit.
 */
package auth;

import android.widget.TextView;

import binding.AuthFragmentBinding;

import ru.zalvevel.corpapp.core.common.util.DateTimeExtKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.R;

public final class AuthLabelUpdater implements Function1 {

    public final int which;

    public final AuthFragmentBinding binding;

    public final AuthFragment fragment;

    /**
     * The two-argument constructor always fixes `which` at 0, so it only ever builds the
     * birthday-label callback; the three-argument constructor can select any branch.
     */
    public AuthLabelUpdater(AuthFragmentBinding authFragmentBinding, AuthFragment authFragment) {
        this.which = 0;
        this.binding = authFragmentBinding;
        this.fragment = authFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.which) {
            case 0:
                LocalDate date = (LocalDate) obj;
                Logger logger = LogProvider.logger;
                logger.tag("AuthFragment");
                logger.log("birthday showed: " + date);
                // A null date clears the label to an empty string, so the previous date never
                // stays on screen.
                if (date != null) {
                    ((TextView) this.binding.tvBirthday).setText(DateTimeExtKt.formatDate(date, this.fragment.getContext(), true));
                } else {
                    ((TextView) this.binding.tvBirthday).setText("");
                }
                return Unit.INSTANCE;
            case 1:
                FieldState step1State = (FieldState) obj;
                TextView tvStep1Icon = (TextView) this.binding.tvStep1Icon;
                this.fragment.applyStepStyle(tvStep1Icon, step1State);
                return Unit.INSTANCE;
            case 2:
                FieldState step2State = (FieldState) obj;
                TextView tvStep2Icon = (TextView) this.binding.tvStep2Icon;
                this.fragment.applyStepStyle(tvStep2Icon, step2State);
                return Unit.INSTANCE;
            case 3:
                Boolean enabled = (Boolean) obj;
                TextView tvStep1Title = (TextView) this.binding.tvStep1Title;
                // True gives white title text and false gives gray.
                tvStep1Title.setTextColor(this.fragment.getResources().getColor(enabled.booleanValue() ? android.R.color.white : R.color.gray));
                return Unit.INSTANCE;
            // Covers 4 and every other value not matched above, so it recolors the step 2 title.
            default:
                Boolean enabled2 = (Boolean) obj;
                TextView tvStep2Title = (TextView) this.binding.tvStep2Title;
                tvStep2Title.setTextColor(this.fragment.getResources().getColor(enabled2.booleanValue() ? android.R.color.white : R.color.gray));
                return Unit.INSTANCE;
        }
    }

    public AuthLabelUpdater(AuthFragment authFragment, AuthFragmentBinding authFragmentBinding, int i2) {
        this.which = i2;
        this.fragment = authFragment;
        this.binding = authFragmentBinding;
    }
}
