/*
 * Receives list updates for the details screen, hands each list to an adapter and shows or hides
 * the matching section of the shared binding. Mode 0 handles files and also retitles the files
 * header, depending on whether the item chosen by xi.n_2.x0 is the add-photo placeholder. The
 * default mode handles results.
 */
package app.applications2;

import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import promotions.layout.PromotionLayoutViews;
import app.model.FileData;

import java.time.format.DateTimeFormatter;

import java.util.List;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.details.ApplicationDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 shows the attached files, any other mode shows the results. The screen's binding is the
 * shared PromotionLayoutViews: card is the files group, statusIcon the files header, dateView the
 * files comment and favoriteIcon the results group.
 */
public final class DetailsAttachmentsObserver implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final ApplicationDetailsFragment fragment;
    public final PromotionLayoutViews binding;

    public DetailsAttachmentsObserver(ApplicationDetailsFragment fragment, PromotionLayoutViews binding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int gone = 8;
        PromotionLayoutViews binding = this.binding;
        ApplicationDetailsFragment fragment = this.fragment;
        // The cast happens before the switch, so every mode fails here if the value is not a List.
        List list = (List) obj;
        switch (mode) {
            case 0:
                {
                    DateTimeFormatter dateTimeFormatter = ApplicationDetailsFragment.DATE_TIME_FORMATTER;
                    qv.a_2 logger = qv.c_2.a;
                    logger.e(q8.j_2.x(logger, "ApplicationDetailsFr", "files=", list));
                    fragment.photosAdapter.k(list);
                    Intrinsics.checkNotNull(list);
                    if (!list.isEmpty()) {
                        ((Group) binding.card).setVisibility(0);
                        // Only the "add photo" placeholder is present
                        int onlyPlaceholder;
                        // An empty uuid in the item picked by xi.n_2.x0 selects the add-photo
                        // title and shows the files comment. Any other uuid selects the
                        // attached-photos title and hides the comment.
                        if (((FileData) xi.n_2.x0(list)).uuid.length() == 0) {
                            onlyPlaceholder = 1;
                        } else {
                            onlyPlaceholder = 0;
                        }
                        ((TextView) binding.statusIcon)
                                .setText(onlyPlaceholder != 0 ? R.string.applications_add_photo
                                : R.string.applications_attached_photos);
                        binding.dateView.setVisibility(onlyPlaceholder != 0 ? 0 : gone);
                    } else {
                        ((Group) binding.card).setVisibility(8);
                    }
                    return unit;
                }
            default:
                {
                    DateTimeFormatter dateTimeFormatter = ApplicationDetailsFragment.DATE_TIME_FORMATTER;
                    qv.a_2 logger = qv.c_2.a;
                    logger.e(q8.j_2.x(logger, "ApplicationDetailsFr", "results=", list));
                    fragment.resultsAdapter.k(list);
                    Group resultsGroup = (Group) binding.favoriteIcon;
                    Intrinsics.checkNotNull(list);
                    // The results group is visible only when there is at least one result; an
                    // empty list hides it.
                    resultsGroup.setVisibility(!list.isEmpty() ? 0 : gone);
                    return unit;
                }
        }
    }
}
