/*
 * Binds observed values of a transport record screen onto its view binding, and the action number
 * picks which value an instance handles. Action 0 takes a review list and shows the first review's
 * estimate as stars with a matching label. Action 1 takes a Boolean and shows or hides the cancel
 * button. Any other action takes a list of pairs and shows the photos button with a singular or
 * plural label, or hides it. Each branch logs the incoming value under the fragment's log tag
 * before touching views, and every branch returns Unit.INSTANCE.
 */
package app.transport3;

import android.widget.RatingBar;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;

import com.google.android.material.button.MaterialButton;

import app.draberel.LayoutUtilsKt;

import kotlin.jvm.functions.Function1;

import app.ui.helpers.UiHelpers;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import layouts.CacheFileType;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.core.database.dao.review.Review;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.transport.record.RecordFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

/**
 * The fragment and binding are kept so that each call to invoke can read strings and update the
 * same views; action is fixed at construction and never changes.
 */
public final class RecordBinder implements Function1 {
    public final CacheFileType binding;
    public final int action;
    public final RecordFragment fragment;

    public RecordBinder(RecordFragment fragment, CacheFileType binding, int action) {
        this.action = action;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                {
                    // The cast is unchecked, so a null list is accepted here and handled below,
                    // while a value of another type throws ClassCastException.
                    List list = (List) obj;
                    Logger logger = LogProvider.logger;
                    RecordFragment recordFragment = this.fragment;
                    String message = LayoutUtilsKt.taggedMessage(logger, recordFragment.logTag, "review=", list);
                    // The rating stays 0 when the list is null, empty or starts with a null
                    // review, and 0 selects the "not estimated" label below.
                    int rating = 0;
                    logger.log(message);
                    // This runs on every update, before the rating is worked out and whatever the
                    // list holds.
                    recordFragment.updateEstimateVisibility();
                    if (list != null) {
                        Review review = (Review) CollectionsKt.firstOrNull(list);
                        if (review != null) {
                            // Only the first review counts. For example, if the first review has
                            // estimate 4, the bar shows 4 stars and the text is
                            // reviews_estimate_4, and later reviews are ignored.
                            rating = review.getEstimate();
                        }
                    }
                    CacheFileType binding = this.binding;
                    ((RatingBar) binding.rbEstimate).setRating(rating);
                    TextView estimateText = binding.tvEstimate;
                    String text;
                    // 0 maps to the not-estimated string and 1 to 5 map to their own labels. Any
                    // other estimate, negatives included, reaches the IllegalStateException, so
                    // estimates must stay within 0..5.
                    if (rating != 0) {
                        if (rating != 1) {
                            if (rating != 2) {
                                if (rating != 3) {
                                    if (rating != 4) {
                                        if (rating != 5) {
                                            throw new IllegalStateException();
                                        }
                                        text = recordFragment.getString(R.string.reviews_estimate_5);
                                    } else {
                                        text = recordFragment.getString(R.string.reviews_estimate_4);
                                    }
                                } else {
                                    text = recordFragment.getString(R.string.reviews_estimate_3);
                                }
                            } else {
                                text = recordFragment.getString(R.string.reviews_estimate_2);
                            }
                        } else {
                            text = recordFragment.getString(R.string.reviews_estimate_1);
                        }
                    } else {
                        text = recordFragment.getString(R.string.reviews_record_not_estimated);
                    }
                    estimateText.setText(text);
                    break;
                }
            case 1:
                {
                    Boolean available = (Boolean) obj;
                    Logger logger = LogProvider.logger;
                    logger.log(LayoutUtilsKt.taggedMessage(logger, this.fragment.logTag, "correctionAvailable=", available));
                    ((MaterialButton) this.binding.btnCancel).setVisibility(!Intrinsics.areEqual(available, Boolean.TRUE) ? 8 : 0);
                    break;
                }
            default:
                {
                    List list = (List) obj;
                    Logger logger = LogProvider.logger;
                    logger.log(LayoutUtilsKt.taggedMessage(logger, this.fragment.logTag, "bussesPhotos: ", list));
                    Collection collection = (Collection) list;
                    CacheFileType binding = this.binding;
                    // A null or empty photo list hides the button, so the label check below always
                    // has at least one pair to compare against.
                    if (collection != null && !collection.isEmpty()) {
                        Iterable iterable = (Iterable) list;
                        boolean isCollection = iterable instanceof Collection;
                        // 1 while every photo has the same first value as the first photo
                        int allSame = 1;
                        check: {
                            if (!isCollection || !((Collection) iterable).isEmpty()) {
                                Iterator iterator = iterable.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break check;
                                    }
                                } while (Intrinsics.areEqual(((Pair) iterator.next()).getFirst(), ((Pair) CollectionsKt.first(list)).getFirst()));
                                allSame = 0;
                            }
                        }
                        // For example, [("12", a), ("12", b)] keeps allSame at 1 and shows
                        // transport_record_bus_photos, while [("12", a), ("7", b)] sets it to 0
                        // and shows transport_record_buses_photos.
                        binding.btnBusPhotos.setText(allSame != 0 ? R.string.transport_record_bus_photos
                                : R.string.transport_record_buses_photos);
                        binding.btnBusPhotos.setVisibility(0);
                    } else {
                        binding.btnBusPhotos.setVisibility(8);
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
