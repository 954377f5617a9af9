/*
 * One suspend-lambda class serves several unrelated coroutine bodies, selected by caseIndex and
 * working on the single stored argument. invoke casts its first parameter, calls create to get a
 * fresh instance bound to the continuation, then runs invokeSuspend on that instance. create
 * re-instantiates with the same argument cast to the type its case expects. invokeSuspend holds
 * eight bodies: the event record decision, a contact phone scan, a dialog cancel, a main-thread
 * call sequence on a glide object, an image load, a session wipe with process exit, a constraints
 * log line and a pass-through value. None of them suspends, so each runs to completion in one
 * call.
 */
package events;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import app.auth.AuthInterceptor;



import app.zalvevel.dispatch.CollectionUtils;

import com.google.android.gms.internal.measurement.b4_2;

import comparators.SelectorComparator;

import compensation.CompensationFragment;

import coroutines.BlockingRunner;
import kotlinx.coroutines.CoroutineScope;

import androidx.work.impl.constraints.ConstraintsState;

import app.filter.ContactPhone;

import kotlin.coroutines.Continuation;

import course.ui.CourseViewModel;

import app.di2.AppBase;

import event.Event;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import util.PhoneUtils;

import app.di2.ValueHolder;

import imaging.ImageRequestOptions;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import timber.log.Timber;

import logout.LogoutUseCase;

import app.flow2.DialogData;

import kotlin.Unit;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.sima_team.CourseDetails;
import ru.zalvevel.corpapp.feature.job_promotions.send_promotion.SendPromotionFragment;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.StringResolver;

import support2.NullChecks;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.text.StringsKt;

import threads.ThreadChecks;

import tracking.ConstraintsTracker;

import utils.CachePolicy;

import work.WorkSpecEntry;

import worklog.WorkLogger;

public final class EventRecordsSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final Object argument;

    public EventRecordsSuspendLambda(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.argument = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0–3 and 6 run the body for its side effects and return Unit whatever invokeSuspend
        // gives back. Cases 4, 7 and the default return invokeSuspend's own result, which for 4 is
        // the loaded image, or Unit on failure.
        switch (this.caseIndex) {
            case 0:
                CoroutineScope coroutineScopeRef = (CoroutineScope) obj;
                EventRecordsSuspendLambda eventRecordsSuspendLambda = (EventRecordsSuspendLambda) create(coroutineScopeRef, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                eventRecordsSuspendLambda.invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineScope coroutineScopeRef2 = (CoroutineScope) obj;
                EventRecordsSuspendLambda eventRecordsSuspendLambda2 = (EventRecordsSuspendLambda) create(coroutineScopeRef2, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                eventRecordsSuspendLambda2.invokeSuspend(unit2);
                return unit2;
            case 2:
                CoroutineScope coroutineScopeRef3 = (CoroutineScope) obj;
                EventRecordsSuspendLambda eventRecordsSuspendLambda3 = (EventRecordsSuspendLambda) create(coroutineScopeRef3, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                eventRecordsSuspendLambda3.invokeSuspend(unit3);
                return unit3;
            case 3:
                CoroutineScope coroutineScopeRef4 = (CoroutineScope) obj;
                EventRecordsSuspendLambda eventRecordsSuspendLambda4 = (EventRecordsSuspendLambda) create(coroutineScopeRef4, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                eventRecordsSuspendLambda4.invokeSuspend(unit4);
                return unit4;
            case 4:
                CoroutineScope coroutineScopeRef5 = (CoroutineScope) obj;
                return ((EventRecordsSuspendLambda) create(coroutineScopeRef5, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                // Case 5's body exits the process or throws, so control does not come back from
                // invokeSuspend to the throw below.
                CoroutineScope coroutineScopeRef6 = (CoroutineScope) obj;
                ((EventRecordsSuspendLambda) create(coroutineScopeRef6, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                throw null;
            case 6:
                // Case 6 receives a ConstraintsState rather than a scope. create ignores its obj
                // parameter in every branch, so only the stored WorkSpecEntry matters.
                ConstraintsState constraintsState = (ConstraintsState) obj;
                EventRecordsSuspendLambda eventRecordsSuspendLambda5 = (EventRecordsSuspendLambda) create(constraintsState, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                eventRecordsSuspendLambda5.invokeSuspend(unit5);
                return unit5;
            case 7:
                // An index 7 instance makes its copy through create's default branch, which
                // assigns index 8. invokeSuspend then takes its default branch and returns the
                // argument cast to ValueHolder.
                CoroutineScope coroutineScopeRef7 = (CoroutineScope) obj;
                return ((EventRecordsSuspendLambda) create(coroutineScopeRef7, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                ValueHolder valueHolder = (ValueHolder) obj;
                return ((EventRecordsSuspendLambda) create(valueHolder, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch casts argument to the type its body expects, so a wrong argument type fails
        // here with ClassCastException rather than inside the body.
        switch (this.caseIndex) {
            case 0:
                return new EventRecordsSuspendLambda((EventsViewModel) this.argument, continuation, 0);
            case 1:
                return new EventRecordsSuspendLambda((SendPromotionFragment) this.argument, continuation, 1);
            case 2:
                return new EventRecordsSuspendLambda((CompensationFragment) this.argument, continuation, 2);
            case 3:
                return new EventRecordsSuspendLambda((LogoutUseCase) this.argument, continuation, 3);
            case 4:
                return new EventRecordsSuspendLambda((CourseViewModel) this.argument, continuation, 4);
            case 5:
                return new EventRecordsSuspendLambda((AuthInterceptor) this.argument, continuation, 5);
            case 6:
                return new EventRecordsSuspendLambda((WorkSpecEntry) this.argument, continuation, 6);
            default:
                // Index 7 and any higher index land here and produce index 8; a further create on
                // index 8 again yields 8.
                return new EventRecordsSuspendLambda((ValueHolder) this.argument, continuation, 8);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int caseIndex = this.caseIndex;
        // result starts as Unit and is replaced only in case 4.
        Object result = Unit.INSTANCE;
        Object argument = this.argument;
        switch (caseIndex) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows if the resumed value is a failed Result, so an exception
                // passed in at start surfaces before any work.
                ResultKt.throwOnFailure(obj);
                EventsViewModel viewModel = (EventsViewModel) argument;
                i0_2 dialogEvent = viewModel.updateState;
                i0_2 eventLiveData = viewModel.currentEvent;
                Object value = eventLiveData.d();
                // checkNotNull throws if currentEvent's d() yields null, so a current event must
                // be loaded before this body runs.
                NullChecks.checkNotNull(value);
                Event event = (Event) value;
                // Three outcomes are checked in order. An existing registration asks to confirm
                // cancellation. A passed registration deadline shows a one-shot message. Otherwise
                // the number of free places decides between booking at once and offering a
                // subscription. Example: isParticipate false, now before endRegDate, freePlaces 3
                // → EventRecordActionJob code 0 starts at once with no dialog.
                if (event.isParticipate) {
                    StringResolver stringResolver = AppBase.stringResolver;
                    String title = b4_2.C().a(R.string.attention);
                    String message = b4_2.C().a(R.string.events_records_delete_record_confirmation);
                    String positive = b4_2.C().a(R.string.yes_cancel);
                    String negative = b4_2.C().a(R.string.no_cancel_1);
                    EventFragmentLambda onConfirm = new EventFragmentLambda(viewModel, 0);
                    // Confirming runs EventFragmentLambda index 0, which launches
                    // EventRecordActionJob with code 2.
                    dialogEvent.j(new DialogData(message, title, 0, null, positive, negative, onConfirm, null, 812));
                } else if (viewModel.currentDateWrapper.now().compareTo(event.endRegDate) >= 0) {
                    i0_2 messageEvent = viewModel.dialogState;
                    StringResolver stringResolver = AppBase.stringResolver;
                    String message = b4_2.C().a(R.string.events_records_time_expired);
                    messageEvent.j(new OneShotValue(message));
                    // currentEvent is handed its own current value back unchanged.
                    eventLiveData.j(eventLiveData.d());
                } else {
                    int freePlaces = event.freePlaces;
                    // Only a positive count books directly. A count of 0 when isSubscription is
                    // already true, or a negative count, leads to no action.
                    if (freePlaces > 0) {
                        BlockingRunner.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new EventRecordActionJob(viewModel, null, 0), 3);
                    } else if (freePlaces == 0 && !event.isSubscription) {
                        StringResolver stringResolver = AppBase.stringResolver;
                        String title = b4_2.C().a(R.string.attention);
                        String message = b4_2.C().a(R.string.events_records_create_subscription_confirmation);
                        String positive = b4_2.C().a(R.string.subscribe);
                        String negative = b4_2.C().a(R.string.cancel);
                        // Confirming runs EventFragmentLambda index 1, which launches
                        // EventRecordActionJob with code 1.
                        EventFragmentLambda onConfirm = new EventFragmentLambda(viewModel, 1);
                        dialogEvent.j(new DialogData(message, title, 0, null, positive, negative, onConfirm, null, 812));
                    }
                }
                return result;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                SendPromotionFragment fragment = (SendPromotionFragment) argument;
                ContentResolver contentResolver = fragment.requireContext().getContentResolver();
                // The query may return null or an empty cursor; in both cases fragment.contacts is
                // left as it was.
                Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
                Throwable cursorError = null;
                try {
                    if (cursor != null && cursor.getCount() > 0) {
                        ArrayList list = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            // Contacts whose has_phone_number is 0 are skipped before their phones
                            // are queried.
                            if (cursor.getInt(cursor.getColumnIndex("has_phone_number")) <= 0) {
                                continue;
                            }
                            String[] selectionArgs = new String[1];
                            String contactId = cursor.getString(cursor.getColumnIndex("_id"));
                            selectionArgs[0] = contactId;
                            // One extra query per contact fetches its phone rows, matched to the
                            // contact id through the selection argument.
                            Cursor phones = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", selectionArgs, null);
                            Throwable phonesError = null;
                            try {
                                if (phones != null && phones.getCount() > 0) {
                                    while (phones.moveToNext()) {
                                        String phoneNumber = phones.getString(phones.getColumnIndex("data1"));
                                        String normalized;
                                        String digits;
                                        if (phoneNumber != null && (normalized = PhoneUtils.normalize(phoneNumber)) != null) {
                                            // One leading 8 is stripped first, then one leading 7,
                                            // and only a result of exactly 10 characters is kept.
                                            // Example: a normalized 89123456789 loses the 8 and
                                            // gives 9123456789, which is kept. A normalized
                                            // 79123456789 keeps its first digit through the 8
                                            // check, loses the 7 and gives the same 10 digits.
                                            digits = StringsKt.removePrefix(StringsKt.removePrefix(normalized, "8"), "7");
                                        } else {
                                            digits = null;
                                        }
                                        if (digits != null && digits.length() == 10) {
                                            // The name is read from the outer contact cursor, so
                                            // every phone of one contact shares its display name;
                                            // a missing name becomes an empty string.
                                            String displayName = cursor.getString(cursor.getColumnIndex("display_name"));
                                            if (displayName == null) {
                                                displayName = "";
                                            }
                                            NullChecks.checkNotNull(contactId);
                                            list.add(new ContactPhone(contactId, displayName, digits));
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                phonesError = e;
                                throw e;
                            } finally {
                                // The phones cursor and any error caught in its loop are handed to
                                // this helper on both the normal and the failing path.
                                io.sentry.config.a_2.i(phones, phonesError);
                            }
                        }
                        // Keeps the first contact for each phone number
                        HashSet set = new HashSet<>();
                        ArrayList unique = new ArrayList<>();
                        for (Object item : list) {
                            if (set.add(((ContactPhone) item).phoneNumber)) {
                                unique.add(item);
                            }
                        }
                        // The deduplicated list is sorted with SelectorComparator(5) and replaces
                        // fragment.contacts. This happens only when the contact cursor had rows.
                        fragment.contacts = CollectionUtils.sortedWith(unique, new SelectorComparator(5));
                    }
                } catch (Throwable e) {
                    cursorError = e;
                    throw e;
                } finally {
                    io.sentry.config.a_2.i(cursor, cursorError);
                }
                return result;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Nothing is cancelled when the fragment's D0 field is null.
                Dialog dialog = ((CompensationFragment) argument).D0;
                if (dialog != null) {
                    dialog.cancel();
                }
                return result;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                com.bumptech.glide.b_2 glide = com.bumptech.glide.b_2.a((Context) ((LogoutUseCase) argument).context);
                glide.getClass();
                // The three calls on glide come after a main-thread assertion, so this body must
                // be launched on a main-thread dispatcher.
                ThreadChecks.assertMainThread();
                glide.b.m(0L);
                glide.a.m();
                glide.d.b();
                return result;
            }
            case 4: {
                CourseViewModel courseViewModel = (CourseViewModel) argument;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                try {
                    // The image of the current course details is requested with the PREFETCH disk
                    // cache strategy and Integer.MIN_VALUE for both size arguments. The value from
                    // get() becomes this body's result.
                    com.bumptech.glide.q_2 requestManager = com.bumptech.glide.b_2.e(courseViewModel.context5);
                    Object details = courseViewModel.detailsLiveData.getValue();
                    NullChecks.checkNotNull(details);
                    result = requestManager.j(((CourseDetails) details).getImage()).a(new ImageRequestOptions().diskCacheStrategy(CachePolicy.PREFETCH))
                            .B(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                } catch (Throwable e) {
                    // Any failure, including missing course details, is logged with Timber, and
                    // the body returns Unit instead of the image.
                    Timber.e(e);
                }
                return result;
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((AuthInterceptor) argument).session.clearAll();
                // The session is cleared before the process ends with status 0. If System.exit
                // ever returned, the next line throws, so the body still never completes normally.
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                String tag = ConstraintsTracker.TAG;
                WorkSpecEntry workSpec = (WorkSpecEntry) argument;
                // Only logs the WorkSpecEntry under ConstraintsTracker's tag; the ConstraintsState
                // given to invoke plays no part.
                WorkLogger.get().debug(tag, "Constraints changed for " + workSpec);
                return result;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Returns the stored argument itself, so this body passes the ValueHolder through
                // unchanged.
                return (ValueHolder) argument;
            }
        }
    }
}
