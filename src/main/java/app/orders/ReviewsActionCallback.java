/*
 * Handles callbacks from the reviews screen, chosen by the type given at construction: attachment
 * taps, delete requests by position, picked times and dates, the photo-source choice, and new
 * attachment lists. Type 0 either opens the gallery or shows a source list whose choice comes back
 * through a type 4 instance. Types 2 and 3 pass picked values to j on the view model's holders
 * only when they differ from d(). Every branch returns Unit.INSTANCE.
 */
package app.orders;

import androidx.lifecycle.i0_2;

import app.draberel.LayoutUtilsKt;
import app.di2.AppBase;
import app.flow2.DialogData;

import com.google.android.gms.internal.measurement.b4_2;

import converters.WorkTypeConverters;

import dialogs.ListDialogs;

import kotlin.jvm.functions.Function1;

import ixnorex.PhotoGallery;

import java.time.LocalDate;
import java.time.LocalTime;

import java.util.List;

import kotlin.Unit;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.reviews.ReviewsFragment;
import ru.zalvevel.slp.helper.StringResolver;
import ru.zalvevel.slp.ui.SlpPhotoGalleryActivity;

import app.continuation.CoroutineUtils;

import support2.NullChecks;

public final class ReviewsActionCallback implements Function1 {
    public final int type;
    public final ReviewsFragment fragment;

    public ReviewsActionCallback(ReviewsFragment reviewsFragment, int i2) {
        this.type = i2;
        this.fragment = reviewsFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                {
                    FileData file = (FileData) obj;
                    NullChecks.checkNotNullParameter(file, "file");
                    Logger logger = LogProvider.logger;
                    logger.tag("ReviewsFr");
                    logger.log("onLongClicked: " + file);
                    ReviewsFragment reviewsFragment = this.fragment;
                    String uri = file.uri;
                    // A non-empty uri is a real photo and is opened alone in the gallery activity.
                    // An empty uri is the add-photo slot, which offers the two photo sources
                    // instead.
                    if (uri.length() > 0) {
                        int i2 = SlpPhotoGalleryActivity.DEFAULT_POSITION;
                        PhotoGallery.startPhotoGalleryActivity(reviewsFragment.requireActivity(), WorkTypeConverters.singletonList(uri), null, 0, 244);
                    } else {
                        // The order of these two labels fixes the indexes handled by type 4: 0 for
                        // the first, 1 for the second.
                        List list = WorkTypeConverters.toList(new String[]{reviewsFragment.getString(R.string.take_photo), reviewsFragment.getString(R.string.select_photo)});
                        ListDialogs.showListDialog(reviewsFragment.requireActivity(), list, null, null, null, new ReviewsActionCallback(reviewsFragment, 4), 10);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Integer position = (Integer) obj;
                    int intValue = position;
                    Logger logger = LogProvider.logger;
                    logger.log(LayoutUtilsKt.buildWithString(logger, "ReviewsFr", "onLongClicked: ", intValue));
                    // The position is stored in the DialogData next to the four labels. This
                    // branch only builds the dialog and removes nothing.
                    i0_2 dialogData = this.fragment.getReviewsViewModel().updateState;
                    StringResolver stringResolver = AppBase.stringResolver;
                    // The four labels are resolved from string resource ids through b4_2.C().a.
                    String title = b4_2.C().a(R.string.attention);
                    String message = b4_2.C().a(R.string.reviews_confirm_delete_photo);
                    String positive = b4_2.C().a(R.string.delete);
                    String negative = b4_2.C().a(R.string.cancel);
                    dialogData.j(new DialogData(message, title, 1, position, positive, negative, null, null, 928));
                    return Unit.INSTANCE;
                }
            case 2:
                return onTimeSelected(this.fragment, (LocalTime) obj);
            case 3:
                return onDateSelected(this.fragment, (LocalDate) obj);
            case 4:
                {
                    int iIntValue = (Integer) obj;
                    if (iIntValue == 0) {
                        this.fragment.photoLauncher.launch("android.permission.CAMERA");
                    } else if (iIntValue == 1) {
                        this.fragment.cameraLauncher.launch("image/*");
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    List<FileData> files = (List) obj;
                    Logger logger2 = LogProvider.logger;
                    logger2.log(LayoutUtilsKt.buildWithList(logger2, "ReviewsFr", "files=", files));
                    // The new list replaces the adapter's current list through submitList.
                    this.fragment.filesAdapter.submitList(files);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * A null selection fails the parameter check. An equal date is dropped before reaching j, so
     * picking the date already shown changes nothing.
     */
    private static final Unit onDateSelected(ReviewsFragment reviewsFragment, LocalDate selected) {
        NullChecks.checkNotNullParameter(selected, "selected");
        Logger logger = LogProvider.logger;
        logger.log(LayoutUtilsKt.buildWithDate(logger, "ReviewsFr", "date selected: ", selected));
        i0_2 liveData = reviewsFragment.getReviewsViewModel().getDate();
        if (!NullChecks.areEqual(liveData.d(), selected)) {
            liveData.j(selected);
        }
        return Unit.INSTANCE;
    }

    /**
     * Mirrors onDateSelected for the time holder: null fails the check, and j is called only with
     * a time that differs from d().
     */
    private static final Unit onTimeSelected(ReviewsFragment reviewsFragment, LocalTime selected) {
        NullChecks.checkNotNullParameter(selected, "selected");
        Logger logger = LogProvider.logger;
        logger.tag("ReviewsFr");
        logger.log("time selected: " + selected);
        i0_2 liveData = reviewsFragment.getReviewsViewModel().getTime();
        if (!NullChecks.areEqual(liveData.d(), selected)) {
            liveData.j(selected);
        }
        return Unit.INSTANCE;
    }
}
