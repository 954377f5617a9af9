/*
 * Keeps the receiver-type controls in step with view-model values, taking its views from fields of
 * the passed LogoutUseCase; the constructor variant picks the branch and both branches return
 * Unit. Variant 0 maps the card kind onto the toggle group and the switch. Any other variant shows
 * either the toggle group or the text in widgetUpdater, depending on whether several receivers are
 * allowed.
 */
package app.greetings;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.materialswitch.MaterialSwitch;

import logout.LogoutUseCase;
import ru.zalvevel.corpapp.R;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

// Updates the receiver type toggle; variant selects the observed value.
public final class CreateGreetingCardToggleHandler implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final LogoutUseCase logoutUseCase;

    public CreateGreetingCardToggleHandler(LogoutUseCase logoutUseCase, int i2) {
        this.variant = i2;
        this.logoutUseCase = logoutUseCase;
    }

    @Override
    public final Object invoke(Object obj) {
        LogoutUseCase logoutUseCase = this.logoutUseCase;
        switch (this.variant) {
            case 0:
                CardKind cardKind = (CardKind) obj;
                int ordinal = cardKind.ordinal();
                // Kind ordinal 0 shows the switch and targets btn_type_one, and ordinal 1 hides it
                // and targets btn_type_few. Any other ordinal throws NoWhenBranchMatchedException.
                if (ordinal == 0) {
                    View materialSwitch = (MaterialSwitch) logoutUseCase.memoryStorage;
                    MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) logoutUseCase.userApi;
                    materialSwitch.setVisibility(0);
                    // The group's g call is made only when its checked id differs from the target,
                    // so repeating the same kind leaves the group untouched.
                    if (materialButtonToggleGroup.getCheckedButtonId() != R.id.btn_type_one) {
                        materialButtonToggleGroup.g(R.id.btn_type_one, true);
                    }
                } else {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    View materialSwitch2 = (MaterialSwitch) logoutUseCase.memoryStorage;
                    MaterialButtonToggleGroup materialButtonToggleGroup2 = (MaterialButtonToggleGroup) logoutUseCase.userApi;
                    materialSwitch2.setVisibility(8);
                    if (materialButtonToggleGroup2.getCheckedButtonId() != R.id.btn_type_few) {
                        materialButtonToggleGroup2.g(R.id.btn_type_few, true);
                    }
                }
                return Unit.INSTANCE;
            default:
                Boolean fewAvailable = (Boolean) obj;
                qv.a_2 logger = qv.c_2.a;
                logger.e(e1.j1_2.n(logger, "CreateGreetingCardFr", "isFewReceiversAvailable=", fewAvailable));
                ((MaterialButtonToggleGroup) logoutUseCase.userApi).setVisibility(fewAvailable.booleanValue() ? 0 : 8);
                ((MaterialButtonToggleGroup) logoutUseCase.userApi).setEnabled(true);
                ((TextView) logoutUseCase.widgetUpdater).setVisibility(fewAvailable.booleanValue() ? 8 : 0);
                return Unit.INSTANCE;
        }
    }
}
