/*
 * Packs thirty separate callbacks into one Function1. The integer id, fixed at construction, picks
 * the branch that invoke runs. Each branch casts target and arg to its own types, so a mismatched
 * pairing fails with ClassCastException. The branches cover view-binding updates, RunOnce-guarded
 * navigation, view-model updates, a scroll step, a preference cleanup, a database query,
 * edit-command formatting and offset clamping. Ids 0 to 28 have their own branch; every other id,
 * negatives included, falls to the offset clamp. Any throwable from a branch, checked ones
 * included, propagates unchanged through rethrowUnchecked.
 */
package app.disease;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.zalvevel.corpapp.core.database.dao.applications.Application;
import app.model.Application2;

import app.base.ui.BaseActivity;

import ru.zalvevel.corpapp.databinding.ActivityMainBinding;

import text.StringBuilders;

import app.checks.Preconditions;

import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.button.MaterialButton;

import shared.Strings;

import app.meeting.sync.ConfirmRecordViewModel;

import contacts.ContactItem;

import app.coroutines.CoroutineLauncher;

import counters.DailyCounterStore;

import promotions.layout.PromotionLayoutViews;

import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.SetComposingRegionCommand;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;

import logout.LogoutUseCase;

import kotlin.NoWhenBranchMatchedException;

import fonts.FontFamilyResolver;
import androidx.compose.ui.text.font.FontWeight;
import fonts.TypefaceRequest;

import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import handles.CursorHandle;

import io.sentry.MapperHolder;

import java.time.format.DateTimeFormatter;
import j$.util.DesugarCollections;
import java.util.Objects;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.compose.ui.layout.Remeasurement;

import app.compat.Config;
import app.compat.Range;

import listing.ListingViewModel;

import ru.zalvevel.slp.network.LoadState;

import app.logging.LogTree;
import app.logging.Logger;

import torsatix.FakeUserChanger;

import models.EntryMapper;
import app.employers.Employee;
import app.employers.EmployersGroup;

import navigation.NavigationExtensions;

import app.greetings.ReceiverItem;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.applications.SyncCoroutine;

import app.flow2.SlpBaseMainActivity;

import restaurant.RestaurantCartBinding;

import ru.zalvevel.corpapp.core.database.dao.review.Review;
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao;

import roomdb.OpenHelper;

import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget;
import ru.zalvevel.corpapp.feature.applications.create_work_place.CreateWorkPlaceFragment;
import ru.zalvevel.corpapp.feature.applications.details.ApplicationDetailsFragment;
import ru.zalvevel.corpapp.feature.applications.list.ApplicationsFragment;
import ru.zalvevel.corpapp.feature.extra.ExtraFragment;
import ru.zalvevel.corpapp.feature.meeting.confirm_records.ConfirmRecordFragment;
import ru.zalvevel.corpapp.feature.wh_shifts.record.WhShiftsRecordFragment;
import ru.zalvevel.slp.helper.RunOnce;

import app.continuation.CoroutineUtils;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import selection.DisposeCallback;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionRegistrar;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import serialization.GeneratedDescriptor;

import sqlitedb.SupportDatabase;

import state.StateHolder;

import androidx.compose.foundation.text.Handle;
import textfield.ScrollerPosition;

import ru.zalvevel.corpapp.databinding.FragmentCreateTransportRecordsBinding;

/** Merged callbacks; {@code id} selects which one runs. */
public final class ActionDispatcher implements Function1 {

    /**
     * Fixed at construction; invoke switches on it, and any value outside 0 to 28 runs the default
     * offset-clamping branch.
     */
    public final int id;

    /**
     * Receiver for the chosen branch, cast inside invoke to that branch's type, so a target of the
     * wrong type fails only when invoke runs.
     */
    public final Object target;

    /**
     * Stores id and target as given with no checks; a wrong pairing surfaces later as a
     * ClassCastException inside invoke.
     */
    public ActionDispatcher(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every branch runs inside this try, so any throwable, checked or not, reaches
        // rethrowUnchecked and leaves invoke as it was thrown.
        try {
            int id = this.id;
            // Shared defaults: consumed and layoutInfo are changed only by case 7, gone holds the
            // View.GONE value used by cases 14, 17 and 27, and flag starts true for cases 12 and
            // 19.
            float consumed = 0.0F;
            Config layoutInfo = null;
            int gone = 8;
            boolean flag = true;
            Unit unit = Unit.INSTANCE;
            Object target = this.target;
            switch (id) {
                case 0:
                    {
                        Fragment fragment = (ExtraFragment) target;
                        RunOnce runOnce = (RunOnce) arg;
                        // The flag is set before the work, so a second call with the same RunOnce
                        // does nothing and the activity cannot be restarted twice by one event.
                        if (!runOnce.executed) {
                            runOnce.executed = true;
                            FragmentActivity activity = fragment.requireActivity();
                            // requireActivity has already thrown if the fragment is detached; the
                            // null check only skips cancelPendingRequests when getActivity returns
                            // null.
                            SlpBaseMainActivity restartAware = (BaseActivity) fragment.getActivity();
                            if (restartAware != null) {
                                restartAware.cancelPendingRequests();
                            }
                            // Restart the activity with its original intent.
                            activity.finish();
                            activity.startActivity(activity.getIntent());
                        }
                        return unit;
                    }
                case 1:
                    {
                        WhShiftsRecordFragment fragment = (WhShiftsRecordFragment) target;
                        RunOnce runOnce = (RunOnce) arg;
                        // Same one-shot pattern as case 0: the flag is flipped first, so repeated
                        // delivery pops the back stack at most once.
                        if (!runOnce.executed) {
                            runOnce.executed = true;
                            LogTree tree = Logger.ROOT;
                            tree.tag("WhShiftsRecordFr");
                            tree.log("navigateBack");
                            // The boolean returned by popBackStack is not checked.
                            NavHostFragment.findNavController(fragment).popBackStack();
                        }
                        return unit;
                    }
                case 2:
                    {
                        ListingViewModel viewModel = (ListingViewModel) target;
                        List list = (List) arg;
                        // Replaces the whole list held by items; the previous value is not merged.
                        viewModel.items.setValue(list);
                        return unit;
                    }
                case 3:
                    {
                        FakeUserChanger binding = (FakeUserChanger) target;
                        Boolean refreshing = (Boolean) arg;
                        DateTimeFormatter formatter = ConfirmRecordFragment.DATE_FORMATTER;
                        LogTree tree = Logger.ROOT;
                        // The value is logged before the null check, so a null is still logged,
                        // and then checkNotNull throws before setRefreshing.
                        tree.log(CoroutineUtils.formatBooleanObjectMessage(tree, "MeetingRecordFr", "isRefreshing=", refreshing));
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) binding.themeSettings;
                        Intrinsics.checkNotNull(refreshing);
                        swipeRefresh.setRefreshing(refreshing);
                        return unit;
                    }
                case 4:
                    {
                        ConfirmRecordViewModel viewModel = (ConfirmRecordViewModel) target;
                        String reason = (String) arg;
                        Intrinsics.checkNotNullParameter(reason, "reason");
                        // Starts SyncCoroutine with false and the reason in the view model's
                        // scope, which is cancelled when the view model is cleared.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SyncCoroutine(viewModel, false, reason, null), 3);
                        return unit;
                    }
                case 5:
                    {
                        StateHolder holder = (StateHolder) target;
                        Throwable error = (Throwable) arg;
                        // The error itself is not read; any failure clears the holder to null.
                        holder.set(null);
                        return unit;
                    }
                case 6:
                    {
                        ((Integer) arg).intValue();
                        return target;
                    }
                case 7:
                    {
                        Range state = (Range) target;
                        // arg is negated on entry and the consumed amount is negated on return, so
                        // callers get their own sign back. The guard passes a negative distance
                        // only when the state can scroll forward and a positive one only when it
                        // can scroll backward; a blocked direction returns -0.0.
                        float distance = -(Float) arg;
                        if ((!(distance < 0.0F) || state.canScrollForward()) && (!(distance > 0.0F) || state.canScrollBackward())) {
                            // A pending scroll above half a pixel at this point means an earlier
                            // delta was never settled, and Preconditions.throwIllegalState is
                            // called.
                            if (!(Math.abs(state.scrollToBeConsumed) <= 0.5F)) {
                                Preconditions.throwIllegalState("entered drag with non-zero pending scroll");
                            }
                            state.scrollHappened = true;
                            // Try to apply the delta to the current layout without a remeasure.
                            if (Math.abs(state.scrollToBeConsumed += distance) > 0.5F) {
                                float pending = state.scrollToBeConsumed;
                                // Rounded to whole pixels, e.g. a pending 10.4 gives delta 10 and
                                // 10.6 gives 11.
                                int delta = Math.round(pending);
                                // The shortcut is kept only when the main layout and, if present,
                                // the approach layout both accept the delta. If either copy
                                // returns null, layoutInfo stays null and the else branch forces a
                                // remeasure instead. approachLayoutInfo is replaced only when both
                                // succeed.
                                Config updated = ((Config) state.layoutInfoState.getValue()).copyWithScrollDelta(delta, !state.hasLookahead);
                                if (updated != null) {
                                    Config approach = state.approachLayoutInfo;
                                    if (approach != null) {
                                        Config approachUpdated = approach.copyWithScrollDelta(delta, true);
                                        if (approachUpdated != null) {
                                            state.approachLayoutInfo = approachUpdated;
                                            layoutInfo = updated;
                                        }
                                    } else {
                                        layoutInfo = updated;
                                    }
                                } else {
                                    layoutInfo = updated;
                                }
                                if (layoutInfo != null) {
                                    // The shifted layout is applied directly and placement is
                                    // invalidated, so items move without a new measure pass.
                                    // Prefetch receives pending minus whatever is still left in
                                    // scrollToBeConsumed.
                                    state.applyMeasureResult(layoutInfo, state.hasLookahead, true);
                                    state.placementInvalidation.setValue(unit);
                                    state.notifyPrefetchOnScroll(pending - state.scrollToBeConsumed, layoutInfo);
                                } else {
                                    Remeasurement remeasurement = state.remeasurement;
                                    if (remeasurement != null) {
                                        // With no remeasurement attached, nothing is forced, and
                                        // only prefetch is notified with the current layout info.
                                        remeasurement.forceRemeasure();
                                    }
                                    state.notifyPrefetchOnScroll(pending - state.scrollToBeConsumed, state.getLayoutInfo());
                                }
                            }
                            // Anything still above half a pixel counts as not consumed: it is
                            // subtracted from distance and dropped. E.g. distance 10.4 with 3.0
                            // left reports 7.4, returned as -7.4. A leftover of 0.3 stays pending
                            // for the next call, and the full 10.4 is reported.
                            if (!(Math.abs(state.scrollToBeConsumed) <= 0.5F)) {
                                distance -= state.scrollToBeConsumed;
                                state.scrollToBeConsumed = 0.0F;
                            }
                            consumed = distance;
                        }
                        return -consumed;
                    }
                case 8:
                    {
                        DailyCounterStore store = (DailyCounterStore) target;
                        MutablePreferences preferences = (MutablePreferences) arg;
                        Preferences.Key countKey = DailyCounterStore.COUNT_KEY;
                        long count = 0L;
                        // Set-valued entries keep only today's value, or are removed; the kept count is stored.
                        for (Map.Entry entry : (Set<Map.Entry>) (Set) preferences.asMap().entrySet()) {
                            if (entry.getValue() instanceof Set) {
                                // Only Set-valued entries are touched; other entries, including
                                // the long count key, are left for the count update below.
                                Preferences.Key key = (Preferences.Key) entry.getKey();
                                Set value = (Set) entry.getValue();
                                // Today's value is recomputed from the clock for each entry. E.g.
                                // A={today, yesterday} and B={yesterday} leave A={today}, remove B
                                // and give count 1.
                                String today = store.formatDay(System.currentTimeMillis());
                                if (value.contains(today)) {
                                    Object[] elements = {today};
                                    // Builds a one-element unmodifiable set holding only today's
                                    // value, which replaces the stored set.
                                    HashSet set = new HashSet<>(1);
                                    Object element = elements[0];
                                    Objects.requireNonNull(element);
                                    if (!set.add(element)) {
                                        throw new IllegalArgumentException("duplicate element: " + element);
                                    }
                                    preferences.set(key, DesugarCollections.unmodifiableSet(set));
                                    count += 1L;
                                    continue;
                                }
                                preferences.remove(key);
                            }
                        }
                        // When no entry is kept, the count key is removed rather than stored as 0.
                        if (count == 0L) {
                            preferences.remove(countKey);
                        } else {
                            preferences.set(countKey, count);
                        }
                        // Returns null rather than Unit; all effects are made through preferences.
                        return null;
                    }
                case 9:
                    {
                        CreateWorkPlaceFragment fragment = (CreateWorkPlaceFragment) target;
                        RunOnce runOnce = (RunOnce) arg;
                        // Same one-shot guard as case 0, followed by a pop back to the
                        // createWorkPlaceFragment destination through NavigationExtensions.
                        if (!runOnce.executed) {
                            runOnce.executed = true;
                            LogTree tree = Logger.ROOT;
                            tree.tag("CreateWorkPlaceFr");
                            tree.log("navigateToApplications");
                            NavigationExtensions.popBackStackTo(NavHostFragment.findNavController(fragment), R.id.createWorkPlaceFragment);
                        }
                        return unit;
                    }
                case 10:
                    {
                        SelectionManager manager = (SelectionManager) target;
                        DisposableEffectScope scope = (DisposableEffectScope) arg;
                        // The scope is not read. The branch only returns a DisposeCallback built
                        // with selector 0 around the manager; case 11 uses selector 2 with the
                        // registrar.
                        return new DisposeCallback(0, manager);
                    }
                case 11:
                    {
                        SelectionRegistrar registrar = (SelectionRegistrar) target;
                        DisposableEffectScope scope = (DisposableEffectScope) arg;
                        return new DisposeCallback(2, registrar);
                    }
                case 12:
                    {
                        SaveableStateRegistry registry = (SaveableStateRegistry) target;
                        // With no registry, every value counts as saveable and true is returned;
                        // otherwise the registry decides.
                        return registry != null ? registry.canBeSaved(arg) : flag;
                    }
                case 13:
                    {
                        FontFamilyResolver resolver = (FontFamilyResolver) target;
                        TypefaceRequest request = (TypefaceRequest) arg;
                        FontWeight fontWeight = request.fontWeight;
                        int fontStyle = request.fontStyle;
                        int fontSynthesis = request.fontSynthesis;
                        Object cacheKey = request.resourceLoaderCacheKey;
                        // The request is copied with its first constructor argument set to null,
                        // keeping weight, style, synthesis and cache key, and the resolved state's
                        // current value is returned.
                        return resolver.resolve(new TypefaceRequest(null, fontWeight, fontStyle, fontSynthesis, cacheKey)).getValue();
                    }
                case 14:
                    {
                        ActivityMainBinding binding = (ActivityMainBinding) target;
                        Integer count = (Integer) arg;
                        int requestCode = MainActivity.FLAG_NONE;
                        LogTree tree = Logger.ROOT;
                        tree.tag("MainActivity");
                        // Sets the count text, then shows the badge only when count is above zero
                        // and ivExtra is itself visible, e.g. count 3 with ivExtra gone keeps it
                        // hidden. A null count becomes the text "null" and then throws at
                        // intValue.
                        tree.log("unreadExtraCount = " + count);
                        ((TextView) binding.tvUnreadExtraCount).setText(String.valueOf(count));
                        ((TextView) binding.tvUnreadExtraCount)
                                .setVisibility(count.intValue() > 0 && ((ImageView) binding.ivExtra).getVisibility() == 0 ? 0
                                : gone);
                        return unit;
                    }
                case 15:
                    {
                        EditCommand current = (EditCommand) target;
                        EditCommand command = (EditCommand) arg;
                        // Uses " > " only when command is the same instance as target (reference
                        // equality); otherwise three spaces keep entries aligned.
                        StringBuilder builder = StringBuilders.of(current == command ? " > " : "   ");
                        StringBuilder description;
                        int cursorPosition;
                        String text;
                        // Commit and composing commands show only the text length and new cursor
                        // position, never the text itself, closed with ')' through appendIntChar.
                        if (command instanceof CommitTextCommand) {
                            description = new StringBuilder("CommitTextCommand(text.length=");
                            CommitTextCommand commit = (CommitTextCommand) command;
                            description.append(commit.getAnnotatedString().getText().length());
                            description.append(", newCursorPosition=");
                            cursorPosition = commit.getNewCursorPosition();
                            text = CoroutineUtils.INSTANCE.appendIntChar(description, cursorPosition, ')');
                        } else if (!(command instanceof SetComposingTextCommand)) {
                            if (command instanceof SetComposingRegionCommand) {
                                text = ((SetComposingRegionCommand) command).toString();
                            } else if (command instanceof DeleteSurroundingTextCommand) {
                                text = ((DeleteSurroundingTextCommand) command).toString();
                            } else if (command instanceof DeleteSurroundingTextInCodePointsCommand) {
                                text = ((DeleteSurroundingTextInCodePointsCommand) command).toString();
                            } else if (command instanceof SetSelectionCommand) {
                                text = ((SetSelectionCommand) command).toString();
                            } else if (command instanceof FinishComposingTextCommand) {
                                text = "FinishComposingTextCommand()";
                            } else if (command instanceof DeleteAllCommand) {
                                text = "DeleteAllCommand()";
                            } else {
                                // Any other subtype is named by its Kotlin simple name, which is
                                // null for anonymous classes, hence the fallback text.
                                String simpleName = Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();
                                text = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                            }
                        } else {
                            description = new StringBuilder("SetComposingTextCommand(text.length=");
                            SetComposingTextCommand composing = (SetComposingTextCommand) command;
                            description.append(composing.getAnnotatedString().getText().length());
                            description.append(", newCursorPosition=");
                            cursorPosition = composing.getNewCursorPosition();
                            text = CoroutineUtils.INSTANCE.appendIntChar(description, cursorPosition, ')');
                        }
                        // The result is the prefix plus the description, e.g. "
                        // DeleteAllCommand()" for a delete-all that is not the current command.
                        return builder.append(text).toString();
                    }
                case 16:
                    {
                        ReviewsDao dao = (ReviewsDao) target;
                        SQLiteConnection connection = (SQLiteConnection) arg;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Reads every row of reviews into a new list; an empty table gives an
                        // empty list, not null.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM reviews");
                        ArrayList list;
                        try {
                            // Each column lookup throws if the column is missing, before any row
                            // is read.
                            int recordIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_id");
                            int targetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target");
                            int estimateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "estimate");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String recordId = statement.getText(recordIdIndex);
                                String targetName = statement.getText(targetIndex);
                                // valueOf throws IllegalArgumentException for a stored name that
                                // matches no ReviewTarget constant, which aborts the whole read;
                                // the finally block still closes the statement.
                                ReviewTarget reviewTarget = ReviewTarget.valueOf(targetName);
                                // The stored integer is read as a long and narrowed to int.
                                int estimate = (int) statement.getLong(estimateIndex);
                                list.add(new Review(recordId, reviewTarget, estimate));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 17:
                    {
                        PromotionLayoutViews binding = (PromotionLayoutViews) target;
                        Application2 application = (Application2) arg;
                        DateTimeFormatter formatter = ApplicationDetailsFragment.DATE_TIME_FORMATTER;
                        LogTree tree = Logger.ROOT;
                        tree.tag("ApplicationDetailsFr");
                        tree.log("app=" + application);
                        // The code, the formatted date, the name and the text go to four views.
                        // The button on root is visible only while status is IN_PROGRESS and gone
                        // otherwise.
                        binding.titleView.setText(application.code);
                        binding.subtitleView.setText(application.date.format(formatter));
                        ((TextView) binding.previewIcon).setText(application.name);
                        ((TextView) binding.progress).setText(application.text);
                        ((MaterialButton) binding.root).setVisibility(application.status == Application.Status.IN_PROGRESS ? 0 : gone);
                        return unit;
                    }
                case 18:
                    {
                        app.viewholder.ComponentHolder binding = (app.viewholder.ComponentHolder) target;
                        // A null arg throws on unboxing. True shows progress and hides both
                        // no-data views; false hides only progress and leaves the no-data views
                        // untouched.
                        if ((Boolean) arg) {
                            View progress = (ProgressBar) binding.fifth;
                            Intrinsics.checkNotNullExpressionValue(progress, "progress");
                            progress.setVisibility(0);
                            View noDataText = (TextView) binding.third;
                            Intrinsics.checkNotNullExpressionValue(noDataText, "tvNoData");
                            noDataText.setVisibility(8);
                            View noDataButton = (MaterialButton) binding.first;
                            Intrinsics.checkNotNullExpressionValue(noDataButton, "btnNoData");
                            noDataButton.setVisibility(8);
                        } else {
                            View progress = (ProgressBar) binding.fifth;
                            Intrinsics.checkNotNullExpressionValue(progress, "progress");
                            progress.setVisibility(8);
                        }
                        return unit;
                    }
                case 19:
                    {
                        ReceiverItem current = (ReceiverItem) target;
                        ReceiverItem item = (ReceiverItem) arg;
                        Intrinsics.checkNotNullParameter(item, "it");
                        EmployersGroup section = item.group;
                        EmployersGroup currentSection;
                        // Items match when both have groups with equal ids; otherwise they match
                        // only when both have employees with equal ids. E.g. group ids 5 and 5
                        // give true even with different employees; no groups and employee ids 7
                        // and 7 give true; an item with neither gives false.
                        if (section == null || (currentSection = current.group) == null || !Intrinsics.areEqual(section.id, currentSection.id)) {
                            Employee entry = item.employee;
                            if (entry != null) {
                                Employee currentEntry = current.employee;
                                if (currentEntry == null || !Intrinsics.areEqual(entry.getId(), currentEntry.getId())) {
                                    flag = false;
                                }
                            } else {
                                flag = false;
                            }
                        }
                        return flag;
                    }
                case 20:
                    {
                        ContactItem current = (ContactItem) target;
                        ContactItem item = (ContactItem) arg;
                        Intrinsics.checkNotNullParameter(item, "it");
                        // Matches on id alone through Intrinsics.areEqual, which also treats two
                        // null ids as equal.
                        return Intrinsics.areEqual(item.id, current.id);
                    }
                case 21:
                    {
                        FragmentCreateTransportRecordsBinding binding = (FragmentCreateTransportRecordsBinding) target;
                        Boolean enabled = (Boolean) arg;
                        LogTree tree = Logger.ROOT;
                        // As in case 3, the value is logged before checkNotNull, so a null is
                        // logged and then throws.
                        tree.log(CoroutineUtils.formatBooleanObjectMessage(tree, "CreateTransportRecordsF", "createButtonEnabled=", enabled));
                        View createButton = binding.btnCreate;
                        Intrinsics.checkNotNull(enabled);
                        createButton.setEnabled(enabled);
                        return unit;
                    }
                case 22:
                    {
                        OpenHelper helper = (OpenHelper) target;
                        SupportDatabase db = (SupportDatabase) arg;
                        Intrinsics.checkNotNullParameter(db, "db");
                        // Only stores the database on the helper; nothing else is changed.
                        helper.database = db;
                        return unit;
                    }
                case 23:
                    {
                        GeneratedDescriptor descriptor = (GeneratedDescriptor) target;
                        int index = (Integer) arg;
                        // Builds "name: serialName" for the element at index; an index outside
                        // either array throws ArrayIndexOutOfBoundsException.
                        return descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName();
                    }
                case 24:
                    {
                        ApplicationsFragment fragment = (ApplicationsFragment) target;
                        Application2 item = (Application2) arg;
                        Intrinsics.checkNotNullParameter(item, "item");
                        LogTree tree = Logger.ROOT;
                        tree.tag("ApplicationsListF");
                        String code = item.code;
                        tree.log(Strings.concat("item clicked: ", code));
                        NavController navController = NavHostFragment.findNavController(fragment);
                        Intrinsics.checkNotNullParameter(code, "code");
                        Intrinsics.checkNotNullParameter(navController, "<this>");
                        NavDestination destination = navController.getCurrentDestination();
                        // Navigate only while the list is still the current destination.
                        if (destination != null && destination.getId() == R.id.applicationsFragment) {
                            // The details screen receives the clicked item's code under the "code"
                            // key.
                            Bundle bundle = new Bundle();
                            bundle.putString("code", code);
                            navController.navigate(R.id.action_applicationsFragment_to_applicationDetailsFragment, bundle, null);
                        }
                        return unit;
                    }
                case 25:
                    {
                        LogoutUseCase binding = (LogoutUseCase) target;
                        LoadState state = (LoadState) arg;
                        Intrinsics.checkNotNullParameter(state, "state");
                        LogTree tree = Logger.ROOT;
                        tree.tag("EducationCourseFr");
                        tree.log("state=" + state);
                        int ordinal = state.ordinal();
                        // Ordinal 0 shows progress, 1 shows content and 2 shows the error group;
                        // any other ordinal throws NoWhenBranchMatchedException. Each branch sets all
                        // three views, so exactly one is visible.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                ((Group) binding.prefsStorage).setVisibility(8);
                                ((Group) binding.themeSettings).setVisibility(0);
                                ((ProgressBar) binding.memoryStorage).setVisibility(8);
                            } else {
                                ((Group) binding.prefsStorage).setVisibility(0);
                                ((Group) binding.themeSettings).setVisibility(8);
                                ((ProgressBar) binding.memoryStorage).setVisibility(8);
                            }
                        } else {
                            ((Group) binding.prefsStorage).setVisibility(8);
                            ((Group) binding.themeSettings).setVisibility(8);
                            ((ProgressBar) binding.memoryStorage).setVisibility(0);
                        }
                        return unit;
                    }
                case 26:
                    {
                        MapperHolder holder = (MapperHolder) target;
                        List list = (List) arg;
                        Intrinsics.checkNotNullParameter(list, "it");
                        // Passes the list to the holder's mapper, cast to EntryMapper, and returns
                        // that mapper's result.
                        return ((EntryMapper) holder.mapper).map(list);
                    }
                case 27:
                    {
                        RestaurantCartBinding binding = (RestaurantCartBinding) target;
                        Boolean onlyNotOnPlace = (Boolean) arg;
                        LogTree tree = Logger.ROOT;
                        // The order button is enabled only when onlyNotOnPlace is false, and the
                        // hint is visible only when it is true. A null value is logged and then
                        // throws on unboxing.
                        tree.log(CoroutineUtils.formatBooleanObjectMessage(tree, "RestaurantCartFr", "onlyNotOnPlace=", onlyNotOnPlace));
                        ((MaterialButton) binding.btnOrder).setEnabled(!onlyNotOnPlace);
                        binding.notOnPlaceHint.setVisibility(onlyNotOnPlace.booleanValue() ? 0 : gone);
                        return unit;
                    }
                case 28:
                    {
                        CursorHandle handle = (CursorHandle) target;
                        // Publishes the handle's current position as a semantics property on the
                        // given receiver.
                        CursorHandleInfo.set((SemanticsPropertyReceiver) arg, handle.position());
                        return unit;
                    }
                default:
                    {
                        ScrollerPosition position = (ScrollerPosition) target;
                        float delta = (Float) arg;
                        MutableFloatState offset = position.offset;
                        float newOffset = offset.getFloatValue() + delta;
                        MutableFloatState maximum = position.maximum;
                        // Clamp the delta so the offset stays within [0, maximum].
                        if (newOffset > maximum.getFloatValue()) {
                            // E.g. offset 90, maximum 100 and delta 25 give 115, so delta becomes
                            // 10, offset ends at 100 and 10 is returned. Offset 20 with delta -30
                            // gives delta -20 and offset 0. The return value is the amount
                            // actually applied.
                            delta = maximum.getFloatValue() - offset.getFloatValue();
                        } else if (newOffset < 0.0F) {
                            delta = -offset.getFloatValue();
                        }
                        offset.setFloatValue(offset.getFloatValue() + delta);
                        return delta;
                    }
            }
        } catch (Throwable throwable) {
            // Returning rethrowUnchecked's result lets this read as a throw statement; the
            // original throwable leaves invoke without wrapping.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Same as the two-argument constructor; the third argument is ignored.
     */
    public ActionDispatcher(int id, Object target, Object unused) {
        this.id = id;
        this.target = target;
    }

    /**
     * T is erased at run time, so the cast never fails and checked exceptions pass through without
     * being declared or wrapped; no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
