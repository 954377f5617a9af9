/*
 * Pushes values from the view model into the pass form's views. Each instance is a Function1 that
 * receives a new value, and its mode picks the target. Text for the reason and company inputs is
 * written only when it differs from what the field already shows. The visitor list updates both
 * the adapter and the empty-state text, and the date-time value is split across the date and time
 * buttons. Two constructors take the same parameters in a different order and build the same
 * state.
 */
package app.applications;

import android.text.Editable;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.data.FragmentRouteSelectionBinding;

import dates.DateFormatter;

import app.draberel.LayoutUtilsKt;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import java.util.List;

import logging.LogProvider;
import logging.Logger;

import kotlin.Unit;

import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.CreateJalraVioFragment;

import support2.NullChecks;

public final class CreateJalraVioFormBinder implements Function1 {
    public final int mode;
    public final FragmentRouteSelectionBinding binding;
    public final CreateJalraVioFragment fragment;

    public CreateJalraVioFormBinder(FragmentRouteSelectionBinding binding,
            CreateJalraVioFragment createJalraVioFragment, int i) {
        this.mode = i;
        this.binding = binding;
        this.fragment = createJalraVioFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0: {
                String str = (String) value;
                FragmentRouteSelectionBinding binding = this.binding;
                Editable text = ((TextInputEditText) binding.reasonInput).getText();
                // setText fires any TextWatcher attached to the field. Skipping equal text keeps a
                // value that came from the field itself from being written back and starting
                // another round of watcher calls.
                if (!NullChecks.areEqual(text != null ? text.toString() : null, str)) {
                    Logger logger = LogProvider.logger;
                    logger.log(LayoutUtilsKt.buildWithSuffix(logger, this.fragment.tag, "reason=", str));
                    ((TextInputEditText) binding.reasonInput).setText(str);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) value;
                Logger logger2 = LogProvider.logger;
                CreateJalraVioFragment fragment = this.fragment;
                logger2.log(LayoutUtilsKt.buildWithList(logger2, fragment.tag, "visitors=", list));
                ((TextView) this.binding.emptyVisitorsText).setVisibility(!list.isEmpty() ? 8 : 0);
                // The adapter receives the same list instance that was passed to this callback.
                fragment.visitorsAdapter.setItems(list);
                break;
            }
            case 2: {
                LocalDateTime dateTime = (LocalDateTime) value;
                Logger logger3 = LogProvider.logger;
                CreateJalraVioFragment fragment = this.fragment;
                logger3.tag(fragment.tag);
                logger3.log("datetime=" + dateTime);
                LocalDate e2 = dateTime.toLocalDate();
                LocalTime localTime = dateTime.toLocalTime();
                FragmentRouteSelectionBinding binding = this.binding;
                TextView dateButton = (MaterialButton) binding.dateButton;
                NullChecks.checkNotNull(e2);
                // The date button shows the formatted date and the time button shows the
                // fragment's timeFormatter output, so one LiveData change updates both.
                dateButton.setText(DateFormatter.formatDate(e2, fragment.getContext(), true));
                ((MaterialButton) binding.timeButton).setText(fragment.timeFormatter.format(localTime));
                break;
            }
            default: {
                String str = (String) value;
                FragmentRouteSelectionBinding binding = this.binding;
                Editable text = ((TextInputEditText) binding.companyInput).getText();
                // Same equality guard as the reason field, applied here to companyInput.
                if (!NullChecks.areEqual(text != null ? text.toString() : null, str)) {
                    Logger logger4 = LogProvider.logger;
                    logger4.log(LayoutUtilsKt.buildWithSuffix(logger4, this.fragment.tag, "company=", str));
                    ((TextInputEditText) binding.companyInput).setText(str);
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets the same three fields as the first constructor, with fragment and binding taking the
     * first two places in reverse order.
     */
    public CreateJalraVioFormBinder(CreateJalraVioFragment createJalraVioFragment,
            FragmentRouteSelectionBinding binding, int i) {
        this.mode = i;
        this.fragment = createJalraVioFragment;
        this.binding = binding;
    }
}
