/*
 * Bundles many small callbacks into one Function1, where an integer id chosen at construction
 * selects which body runs on invoke. Each body casts the single captured object and the argument
 * to the types it expects. Most bodies react to UI state by logging a value and then toggling
 * views, refresh indicators, button enablement or navigation. Others read a taxi draft row from
 * SQLite, build a week of gym calendar items, turn a balance response into day and month summary
 * rows while caching the balance for a widget, store auth tokens, or request a team token. Every
 * throwable from any body leaves through one catch that rethrows it as is.
 */
package app.lambda;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.c1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import io.sentry.j3_2;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.auth.SimaTeamHolder;
import app.auth.TokenRefresher;
import app.balance.Balance;
import app.balance.BalanceItem;
import app.balance.BalanceRepository;
import app.balance.BalanceWidgetHelper;
import app.config.IntArrayConverters;
import app.core2.SwitchingRunnable;
import app.draberel.LayoutUtilsKt;
import app.election.ElectionViewModel;
import ru.zalvevel.corpapp.core.database.dao.gym.Gym;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord;
import app.gym.RoomFlowProvider;
import app.gym.records.GymRecordsCalendarItem;
import ru.zalvevel.slp.network.LoadState;
import app.notifications.Notification2;
import app.notifications.NotificationQuery;
import app.notifications.NotificationStore;
import app.notifications.NotificationsGroup;
import app.notifications.NotificationsGroupWithCount;
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCard;
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRex;
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRexItem;
import app.restaurant.RestaurantRepository;
import app.restaurant.TransactionBlock;
import app.storage.AppClock;
import app.text2.StringUtils;
import app.transport2.SortComparator;
import app.ui.helpers.UiHelpers;
import app.ui.holder.ImageTarget;
import app.viewholder.ComponentHolder;
import torsatix.BirthdaysSettingsBinding;
import coroutines.BlockingRunner;
import app.zalvevel.dispatch.CollectionUtils;
import app.zalvevel.dispatch.CollectionsUtils;
import app.zalvevel.dispatch.EmptyLists;
import contextkeys.TraverseKeyOwner;
import contextmenu.ContextMenuFocusNode;
import contextmenu.TextContextMenuDataNode;
import converters.WorkTypeConverters;
import kotlin.coroutines.CoroutineContext;
import drawing.DrawingScope;
import election2.ElectionMigrationStep;
import election2.ElectionRecord;
import election2.ElectionRepository;
import employee.selection.EmployeeSelectionViewModel;
import kotlin.NoWhenBranchMatchedException;
import focus.FocusController;
import focus.FocusControllerImpl;
import kotlin.jvm.functions.Function1;
import graphics.CanvasHandle;
import graphics.NativeCanvases;
import ru.zalvevel.corpapp.feature.greeting_cards.details.GreetingCardDetailsFragment;
import ru.zalvevel.corpapp.feature.greeting_cards.details.GreetingCardDetailsViewModel;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import util.ErrorFactory;
import logging.LogProvider;
import logging.Logger;
import androidx.appcompat.view.menu.MenuBuilder;
import nodes.TraverseTarget;
import observation.ObserverHolder;
import observation.ObserverState;
import prefs.AuthTokenStorage;
import prefs.BalancePrefs;
import prefs.WarehouseEmployeeStorage;
import restaurant.menu.RestaurantPhotos;
import kotlin.Unit;
import ixnorex.PhotoGallery;
import saveable.SaveRegistry;
import compose.saveable.SaveableHolder;
import scatter.Bucket;
import serialization.GeneratedDescriptor;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import bindings.StopBinding;
import k6.u_2;
import norletia.NorleTiaShiftItem;
import norletia.NorleTiaShiftRepository;

import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme;
import ru.zalvevel.corpapp.core.model.restaurant.PaymentType;
import ru.zalvevel.corpapp.core.model.restaurant.MilaRexStatus;
import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination;
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift;
import ru.zalvevel.corpapp.core.network.api.auth.AuthTokensResp;
import ru.zalvevel.corpapp.core.network.api.election.ElectionRecordResp;
import ru.zalvevel.corpapp.core.network.api.restaurant.RecordResp;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApiDefaults;
import ru.zalvevel.corpapp.core.network.api.transport.Route;
import ru.zalvevel.corpapp.core.network.api.user.BalanceResp;
import ru.zalvevel.corpapp.core.ui.custom_view.CircularProgressBar;
import ru.zalvevel.corpapp.feature.addition_shifts.record.AddShiftsRecordFragment;
import ru.zalvevel.corpapp.feature.balance.BalanceWidgetProvider;
import ru.zalvevel.corpapp.feature.election.ElectionActivity;
import ru.zalvevel.corpapp.feature.election.record.ElectionRecordFragment;
import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardActivity;
import ru.zalvevel.corpapp.feature.restaurant.record.item.MilaRexItemFragment;
import ru.zalvevel.slp.helper.RunOnce;
import ru.zalvevel.slp.ui.SlpPhotoGalleryActivity;

/**
 * Instances hold only two final fields, so one instance can be invoked repeatedly, and each call
 * reads nothing but its argument and the captured object's current state.
 */
public final class MultiLambda implements Function1 {

    /**
     * Selects the branch of invoke; an id with no matching case reaches the default branch and
     * throws IllegalStateException carrying the id.
     */
    public final int lambdaId;

    /**
     * The one object the chosen branch depends on, cast to that branch's own type, so pairing an
     * id with the wrong object fails with ClassCastException on first invoke.
     */
    public final Object captured;

    @Override
    public final Object invoke(Object p0) {
        // Wrapping the whole switch lets rethrow pass checked exceptions, such as those from
        // statement or JSON work, to the caller unchanged.
        try {
            switch (this.lambdaId) {
                case 0:
                    TaxiRepository taxiRepository = (TaxiRepository) this.captured;
                    // Reads at most one row, because the query has LIMIT 1 and only a single step
                    // is taken, so the draft table is treated as holding one current draft.
                    SQLiteStatement statement = ((SQLiteConnection) p0).prepare("SELECT * FROM taxi_draft LIMIT 1");
                    TaxiDraft draft;
                    // Column lookups sit inside the try so that a missing column still closes the
                    // statement in the finally block.
                    try {
                        int destinationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "destination");
                        int szNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sz_number");
                        int szNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sz_name");
                        int purposeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purpose");
                        int nonGroupedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "non_grouped");
                        int datetimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "datetime");
                        int uuidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uuid");
                        // step returns false when the table is empty, which leaves draft null and
                        // makes this lambda return null instead of throwing.
                        if (statement.step()) {
                            // Each nullable column maps SQL NULL to Java null before any parsing,
                            // so parseDestination and the date conversion only see values that are
                            // present.
                            TaxiDestination taxiDestinationParseDestination = statement.isNull(destinationIndex) ? null : TaxiRepository.parseDestination(statement.getText(destinationIndex));
                            String szNumber = statement.isNull(szNumberIndex) ? null : statement.getText(szNumberIndex);
                            String szName = statement.isNull(szNameIndex) ? null : statement.getText(szNameIndex);
                            String purpose = statement.isNull(purposeIndex) ? null : statement.getText(purposeIndex);
                            // The flag is stored as an integer; any nonzero value reads as true,
                            // so 1 gives TRUE, 0 gives FALSE and NULL gives null.
                            Boolean boolValueOf = statement.isNull(nonGroupedIndex) ? null : Boolean.valueOf(((int) statement.getLong(nonGroupedIndex)) != 0);
                            String datetime = statement.isNull(datetimeIndex) ? null : statement.getText(datetimeIndex);
                            IntArrayConverters intArrayConverters = taxiRepository.limiter;
                            LocalDateTime localDateTime = IntArrayConverters.toLocalDateTime(datetime);
                            draft = new TaxiDraft(taxiDestinationParseDestination, szNumber, szName, purpose, boolValueOf, localDateTime);
                            // Unlike the other columns, uuid is read without a null check and is
                            // set after construction, since the TaxiDraft constructor does not
                            // take it.
                            String value = statement.getText(uuidIndex);
                            draft.uuid = value;
                        } else {
                            draft = null;
                        }
                    } finally {
                        // Closing in finally releases the prepared statement on both the found and
                        // the empty path, and also when a lookup or conversion throws.
                        statement.close();
                    }
                    return draft;
                case 1:
                    EmployeeSelectionViewModel selectionViewModel = (EmployeeSelectionViewModel) this.captured;
                    List employees = (List) p0;
                    // Pushes the list received from upstream into the view model's state as is,
                    // with no filtering or copying here.
                    selectionViewModel.loading.setValue(employees);
                    return Unit.INSTANCE;
                case 2:
                    ComponentHolder routeBinding = (ComponentHolder) this.captured;
                    LoadState state = (LoadState) p0;
                    Logger routeLogger = LogProvider.logger;
                    routeLogger.tag("TransportRecSelRouteF");
                    routeLogger.log("loadState=" + state);
                    // The enum's ordinal picks the layout: ordinal 0 shows only the progress bar,
                    // ordinal 1 shows the button and the list, and ordinal 2 shows only the linear
                    // layout; 8 and 0 are View.GONE and View.VISIBLE.
                    int stateOrdinal = state.ordinal();
                    if (stateOrdinal == 0) {
                        ((MaterialButton) routeBinding.first).setVisibility(8);
                        ((RecyclerView) routeBinding.sixth).setVisibility(8);
                        ((LinearLayout) routeBinding.third).setVisibility(8);
                        ((ProgressBar) routeBinding.fifth).setVisibility(0);
                    } else if (stateOrdinal == 1) {
                        ((MaterialButton) routeBinding.first).setVisibility(0);
                        ((RecyclerView) routeBinding.sixth).setVisibility(0);
                        ((LinearLayout) routeBinding.third).setVisibility(8);
                        ((ProgressBar) routeBinding.fifth).setVisibility(8);
                    } else {
                        // Any ordinal past 2 is rejected, so adding a LoadState constant makes
                        // this branch throw until a layout for it is added here.
                        if (stateOrdinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ((MaterialButton) routeBinding.first).setVisibility(8);
                        ((RecyclerView) routeBinding.sixth).setVisibility(8);
                        ((LinearLayout) routeBinding.third).setVisibility(0);
                        ((ProgressBar) routeBinding.fifth).setVisibility(8);
                    }
                    return Unit.INSTANCE;
                case 3:
                    GeneratedDescriptor descriptor = (GeneratedDescriptor) this.captured;
                    int elementIndex = (Integer) p0;
                    // Formats one element as its name and its serial name; for example, index 1
                    // with element name "title" and serial name "kotlin.String" yields "title:
                    // kotlin.String".
                    return descriptor.elementNames[elementIndex] + ": " + descriptor.elementDescriptor(elementIndex).serialName();
                case 4:
                    j3_2 electionHolder = (j3_2) this.captured;
                    ElectionRecordResp electionResp = (ElectionRecordResp) p0;
                    // Every record built from a response gets the ELECTION_DAY constant as its
                    // second field, whatever the response holds, and copies the point's location
                    // and interval from the response.
                    ElectionRecord electionRecord = new ElectionRecord(electionResp.getPointId(), ElectionRecord.ELECTION_DAY, electionResp.getPointName(), electionResp.getPointAddress(), electionResp.getPointDistrict(), electionResp.getPointLat(), electionResp.getPointLon(), electionResp.getIntervalName());
                    ElectionRepository electionRepository = (ElectionRepository) electionHolder.d;
                    // Runs the repository's step synchronously through Room's blocking helper, as
                    // a write inside a transaction, so this call does not return until the record
                    // has been handled.
                    DBUtil.performBlocking(electionRepository.api, false, true, new ElectionMigrationStep(electionRepository, electionRecord, 1));
                    return Unit.INSTANCE;
                case 5:
                    BirthdaysSettingsBinding menuBinding = (BirthdaysSettingsBinding) this.captured;
                    Boolean refresher = (Boolean) p0;
                    Logger menuLogger = LogProvider.logger;
                    // The built message pairs the screen tag with the new flag before the swipe
                    // layout's spinner is set to the same value.
                    menuLogger.log(LayoutUtilsKt.logMessage(menuLogger, "RestaurantMenuFr", "refresher=", refresher));
                    ((SwipeRefreshLayout) menuBinding.g).setRefreshing(refresher);
                    return Unit.INSTANCE;
                case 6:
                    StopBinding stopBinding = (StopBinding) this.captured;
                    Route item = (Route) p0;
                    Logger stopLogger = LogProvider.logger;
                    stopLogger.tag("TransportRecSelStopF");
                    stopLogger.log("route showed: " + item);
                    ((TextView) stopBinding.titleView).setText(item.getName());
                    return Unit.INSTANCE;
                case 7:
                    com.google.android.material.datepicker.d_2 createBinding = (com.google.android.material.datepicker.d_2) this.captured;
                    Boolean enabled = (Boolean) p0;
                    Logger createLogger = LogProvider.logger;
                    // Logs the flag, then applies it to the create button, so the button's enabled
                    // state always follows the latest value emitted.
                    createLogger.log(LayoutUtilsKt.logMessage(createLogger, "CreateAddShiftsRecordsF", "createBtnEnabled=", enabled));
                    View createButton = (MaterialButton) createBinding.a;
                    createButton.setEnabled(enabled);
                    return Unit.INSTANCE;
                // case 8 (no caller builds it: the greeting card's reply on another version's details screen; the built Kotlin GreetingCardDetailsFragment replies itself) waits in MultiLambda.2.java.
                case 9:
                    ComponentHolder dateCardsBinding = (ComponentHolder) this.captured;
                    Boolean isRefreshing = (Boolean) p0;
                    Logger dateCardsLogger = LogProvider.logger;
                    dateCardsLogger.tag("DateDorlaRenFr");
                    // Unlike the similar branches, this log line is a fixed text and does not
                    // include the flag's value.
                    dateCardsLogger.log("isRefreshing");
                    ((SwipeRefreshLayout) dateCardsBinding.sixth).setRefreshing(isRefreshing);
                    return Unit.INSTANCE;
                // case 10 (no caller builds it: another version's restaurant records screen) waits in MultiLambda.2.java.
                // case 11 (no caller builds it: another version's restaurant records screen) waits in MultiLambda.2.java.
                case 12:
                    AddShiftsRecordFragment addShiftsFragment = (AddShiftsRecordFragment) this.captured;
                    RunOnce runOnce = (RunOnce) p0;
                    // The executed flag is set before navigating, so a RunOnce delivered twice,
                    // for example when an observer re-attaches, triggers the back navigation only
                    // once.
                    if (!runOnce.executed) {
                        runOnce.executed = true;
                        Logger addShiftsLogger = LogProvider.logger;
                        addShiftsLogger.tag("AddShiftsRecordFr");
                        addShiftsLogger.log("navigateBack");
                        // The log names this step navigateBack; it runs only on the first delivery
                        // of the given RunOnce.
                        com.bumptech.glide.e_2.k(addShiftsFragment).b();
                    }
                    return Unit.INSTANCE;
                case 13:
                    ImageTarget itemBinding = (ImageTarget) this.captured;
                    Boolean itemRefreshing = (Boolean) p0;
                    Logger itemLogger = LogProvider.logger;
                    itemLogger.log(LayoutUtilsKt.logMessage(itemLogger, "MilaRexItemFr", "isRefreshing=", itemRefreshing));
                    ((SwipeRefreshLayout) itemBinding.k).setRefreshing(itemRefreshing);
                    return Unit.INSTANCE;
                case 14:
                    MilaRexItemFragment itemFragment = (MilaRexItemFragment) this.captured;
                    int photoPosition = (Integer) p0;
                    Logger photoLogger = LogProvider.logger;
                    photoLogger.log(LayoutUtilsKt.logMessage(photoLogger, "MilaRexItemFr", "photo clicked: pos=", photoPosition));
                    // Reads the record currently held by the view model at click time rather than
                    // a value captured earlier, so the gallery shows the latest loaded photos.
                    MilaRexItem recordItem = (MilaRexItem) itemFragment.getRecordViewModel().recordData.getValue();
                    List itemPhotos = recordItem != null ? recordItem.getPhotos() : null;
                    // A click with no loaded record, or a record without photos, does nothing,
                    // which avoids opening an empty gallery.
                    if (itemPhotos != null && !itemPhotos.isEmpty()) {
                        ArrayList photoUrls = new ArrayList<>(CollectionsUtils.sizeOrDefault(itemPhotos, 10));
                        for (String photo : (List<String>) itemPhotos) {
                            photoUrls.add(RestaurantPhotos.buildPhotoUrl(photo));
                        }
                        int defaultPosition = SlpPhotoGalleryActivity.DEFAULT_POSITION;
                        // Each stored photo is first turned into a full URL, then the gallery
                        // opens on the clicked position; for example, a click at position 2 of
                        // three photos opens on the third one.
                        PhotoGallery.startPhotoGalleryActivity(itemFragment.requireHostContext(), photoUrls, null, photoPosition, 244);
                    }
                    return Unit.INSTANCE;
                case 15:
                    Drawable drawable = (Drawable) this.captured;
                    DrawingScope drawBy = (DrawingScope) p0;
                    CanvasHandle canvas = drawBy.getDrawContext().getCanvas();
                    // The size holds width and height as float bits in the high and low 32 bits
                    drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawBy.getSize() >> 32)), (int) Float.intBitsToFloat((int) (drawBy.getSize() & 4294967295L)));
                    // Bounds are reset on every draw, so the drawable follows size changes;
                    // fractions are cut off, meaning a 100.7 by 50.2 area gives bounds of 100 by
                    // 50 pixels.
                    drawable.draw(NativeCanvases.nativeCanvas(canvas));
                    return Unit.INSTANCE;
                case 16:
                    androidx.compose.runtime.saveable.SaveableStateRegistry registry = ((SaveableHolder) this.captured).getRegistry();
                    // With no registry present, every value counts as saveable and true is
                    // returned; otherwise the registry's own check decides.
                    return registry != null ? registry.canBeSaved(p0) : true;
                case 17:
                    FocusController focusController = (FocusController) this.captured;
                    ((FocusControllerImpl) focusController).clearFocus(8, false, true);
                    return Unit.INSTANCE;
                case 18:
                    c1_2 calendarBuilder = (c1_2) this.captured;
                    List gymRecords = (List) p0;
                    // Looks up each record's gym by its id and sets it on that record, so the
                    // caller's list objects are changed in place before they are grouped into
                    // days.
                    for (GymRecord gymRecord : (List<GymRecord>) gymRecords) {
                        gymRecord.setGym((Gym) ((RoomFlowProvider) calendarBuilder.a).observeRecord(gymRecord.getGymId()).a());
                    }
                    ArrayList calendarItems = new ArrayList<>();
                    // The week starts from the clock's current date, whatever weekday that is, so
                    // the seven items cover today and the next six days.
                    LocalDate monday = UiHelpers.toLocalDateTime(((AppClock) calendarBuilder.e).currentTimeMillis()).toLocalDate();
                    Number norleTiaShiftNumber = ((WarehouseEmployeeStorage) calendarBuilder.d).getNorleTiaShiftNumber();
                    // Shifts are loaded once for the whole week, and only when a shift number is
                    // stored; without one, every day gets a null shift.
                    List shifts = norleTiaShiftNumber != null ? (List) ((NorleTiaShiftRepository) calendarBuilder.c).observeShifts(norleTiaShiftNumber.intValue(), monday).blockingFirst() : null;
                    // Exactly seven items are always built, so the first and last calls below
                    // never see an empty list.
                    for (int dayIndex = 0; dayIndex < 7; dayIndex++) {
                        NorleTiaShiftItem dayShift = null;
                        if (shifts != null) {
                            for (Object shiftItem : shifts) {
                                // Only the first shift item whose date equals the current day is
                                // used, so later duplicates for the same date are ignored.
                                if (Objects.equals(((NorleTiaShiftItem) shiftItem).date, monday)) {
                                    dayShift = (NorleTiaShiftItem) shiftItem;
                                    break;
                                }
                            }
                        }
                        // Gym records are filtered by exact date equality for each day; for
                        // example, if today is the 10th, the records dated the 10th go into the
                        // first item and those dated the 16th into the last.
                        ArrayList dayRecords = new ArrayList<>();
                        for (Object dayRecord : gymRecords) {
                            if (Objects.equals(((GymRecord) dayRecord).getDate(), monday)) {
                                dayRecords.add(dayRecord);
                            }
                        }
                        NorleTiaShift shift = dayShift != null ? dayShift.shift : null;
                        calendarItems.add(new GymRecordsCalendarItem(monday, dayRecords, shift, 220));
                        monday = monday.plusDays(1L);
                    }
                    ((GymRecordsCalendarItem) CollectionUtils.first(calendarItems)).isFirst = true;
                    ((GymRecordsCalendarItem) CollectionUtils.last(calendarItems)).isLast = true;
                    // A mutable copy is returned, so the caller may edit the list without touching
                    // the items list built here.
                    return CollectionUtils.toMutableList(calendarItems);
                case 19:
                    BirthdaysSettingsBinding progressBinding = (BirthdaysSettingsBinding) this.captured;
                    Integer progress = (Integer) p0;
                    // Milliseconds are turned into whole seconds rounded up: 1 and 1000 both show
                    // 1, 1001 shows 2 and 0 shows 0, while the progress bar gets the raw value.
                    int seconds = (int) Math.ceil(progress.intValue() / 1000.0d);
                    ((TextView) progressBinding.k).setText(String.valueOf(seconds));
                    ((CircularProgressBar) progressBinding.h).setProgress(progress.intValue());
                    return Unit.INSTANCE;
                // Kind 20 (Compose's text context menu shown from its focus node, library code no caller builds) waits in MultiLambda.2.java.
                case 21:
                    MenuBuilder focusAwareTarget = (MenuBuilder) this.captured;
                    ((Function1) p0).invoke(focusAwareTarget);
                    return Unit.INSTANCE;
                case 22:
                    MultiLambda traverseAction = (MultiLambda) this.captured;
                    TraverseTarget traverseTarget = (TraverseTarget) p0;
                    // Traversal may hand over any node type, so the cast is guarded and a node of
                    // another type fails with a clear message.
                    if (!(traverseTarget instanceof TextContextMenuDataNode)) {
                        throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    }
                    // Passes the node's builder block to the wrapped lambda, which for kind 21
                    // applies that block to its menu builder.
                    traverseAction.invoke(((TextContextMenuDataNode) traverseTarget).builderBlock);
                    // Always returns true once the block has been handed on.
                    return Boolean.TRUE;
                case 23:
                    ObserverHolder holder = (ObserverHolder) this.captured;
                    // All bucket creation and recording happen under the holder's lock, so two
                    // threads cannot each create a bucket for the same key.
                    synchronized (holder.lock) {
                        ObserverState observerState = holder.state;
                        Object key = observerState.key;
                        int hash = observerState.hash;
                        Bucket bucket = observerState.bucket;
                        // A bucket is created lazily the first time it is needed and stored both
                        // in the state and in the owner map, so later calls reuse that same
                        // bucket.
                        if (bucket == null) {
                            bucket = new Bucket();
                            observerState.bucket = bucket;
                            observerState.owner.put(key, bucket);
                        }
                        // The value is recorded against the key, hash and bucket read within the
                        // same locked section, so they stay consistent with each other.
                        observerState.record(p0, hash, key, bucket);
                    }
                    return Unit.INSTANCE;
                case 24:
                    TokenRefresher tokenRefresher = (TokenRefresher) this.captured;
                    AuthTokensResp authTokensResp = (AuthTokensResp) p0;
                    String access = authTokensResp.getAccessToken();
                    // The user id is read from the access token's payload, inside the nested
                    // object "C" and its "UserUUID" field; if the payload or either field is
                    // missing, the org.json getters throw before anything is stored.
                    String userUuid = TokenRefresher.decodePayload(access).getJSONObject("C").getString("UserUUID");
                    // The user id is stored first, then the access token, then the refresh token;
                    // a failure partway through leaves only the earlier values updated.
                    tokenRefresher.userStorage.setUserId(userUuid);
                    AuthTokenStorage authTokenStorage = tokenRefresher.tokensStorage;
                    authTokenStorage.setAccessToken(authTokensResp.getAccessToken());
                    String refresh = authTokensResp.getRefreshToken();
                    // The refresh token is written straight into the storage's preferences, and
                    // apply() saves it to disk in the background.
                    SharedPreferences.Editor editor = authTokenStorage.preferences.edit();
                    editor.putString("ru.zalvevel.prefs_storage.REFRESH_TOKEN", refresh);
                    editor.apply();
                    return Unit.INSTANCE;
                case 25:
                    SimaTeamHolder teamApiHolder = (SimaTeamHolder) this.captured;
                    String accessToken = (String) p0;
                    String userId = teamApiHolder.userStorage.getUserId();
                    // A token cannot be requested without a stored user id, so its absence fails
                    // as an error built with status 401 instead of making the call.
                    if (userId == null) {
                        throw ErrorFactory.httpError(401, 4, "userId==null");
                    }
                    // The access token is sent as a Bearer authorization value, and the call's
                    // result is wrapped before it is returned to the stream.
                    return xh.n_2.of(SimaTeamApiDefaults.getSimaTeamToken(teamApiHolder.simaTeamApi, userId, null, "Bearer " + accessToken, 2, null));
                case 26:
                    BalanceRepository balanceRepository = (BalanceRepository) this.captured;
                    BalanceResp balanceResp = (BalanceResp) p0;
                    List emptyList = EmptyLists.EMPTY;
                    List<BalanceResp.FoodItem> foodItems = balanceResp.getFoodItems();
                    // The raw food items are kept in a static field shared by every repository
                    // instance, and a missing list is replaced by the shared empty list.
                    BalanceRepository.balances = foodItems == null ? emptyList : foodItems;
                    ru.zalvevel.corpapp.core.storage.items.BalanceStorage balancePrefs = balanceRepository.balanceStorage;
                    ArrayList balanceItems = new ArrayList<>();
                    // Today is taken from the repository's clock in a fixed time zone, so the
                    // month check below does not depend on the device's zone.
                    long now = balanceRepository.currentDateWrapper.currentTimeMillis();
                    ZoneId zoneId = ZoneId.of("Asia/Yekaterinburg");
                    // Today's date is used only at the end, to decide whether an empty
                    // current-month entry must be added.
                    LocalDate today = UiHelpers.toLocalDateTimeInZone(now, zoneId).toLocalDate();
                    List<BalanceResp.MainItem> mainItems = balanceResp.getMainItems();
                    List spentItems;
                    if (mainItems != null) {
                        ArrayList mainBalanceItems = new ArrayList<>(CollectionsUtils.sizeOrDefault(mainItems, 10));
                        spentItems = mainBalanceItems;
                        for (BalanceResp.MainItem mainItem : mainItems) {
                            mainBalanceItems.add(new BalanceItem(mainItem.getDate(), Double.valueOf(mainItem.getSpent()), false, 28));
                        }
                    } else {
                        spentItems = emptyList;
                    }
                    List foodSpentItems = emptyList;
                    List<BalanceResp.FoodItem> foodItems1 = balanceResp.getFoodItems();
                    if (foodItems1 != null) {
                        ArrayList foodBalanceItems = new ArrayList<>(CollectionsUtils.sizeOrDefault(foodItems1, 10));
                        foodSpentItems = foodBalanceItems;
                        for (BalanceResp.FoodItem foodItem : foodItems1) {
                            foodBalanceItems.add(new BalanceItem(foodItem.getDate(), Double.valueOf(foodItem.getSum()), false, 28));
                        }
                    }
                    // Main spendings and food sums are merged into one list and ordered by the
                    // comparator, and the grouping loop below relies on items with the same date
                    // being next to each other.
                    List sortedItems = CollectionUtils.sortedWith(CollectionUtils.plus((Collection) spentItems, (Iterable) foodSpentItems), new SortComparator(11));
                    LocalDate lastDate = null;
                    double daySum = 0.0d;
                    double monthSum = 0.0d;
                    // Sums spendings per day and per month; day rows alternate their shading
                    for (BalanceItem balanceItem : (List<BalanceItem>) sortedItems) {
                        LocalDate itemDate = balanceItem.date;
                        Double itemSum = balanceItem.spent;
                        if (lastDate == null) {
                            lastDate = itemDate;
                        }
                        // For example, with Jan 30 at 100, Jan 30 at 50 and Feb 1 at 20, the first
                        // two add up to a day sum of 150; at Feb 1 a Jan 30 day row of 150 is
                        // added, and since the month changes, a month row of 150 follows and the
                        // month sum resets.
                        if (lastDate.equals(itemDate)) {
                            daySum = itemSum + daySum;
                        } else {
                            // The new row's flag is the opposite of the previous row's isDivided
                            // value, and it is false when there is no previous row.
                            BalanceItem previousItem = (BalanceItem) CollectionUtils.lastOrNull(balanceItems);
                            boolean shaded = previousItem != null && !previousItem.isDivided;
                            balanceItems.add(new BalanceItem(lastDate, Double.valueOf(daySum), shaded, 20));
                            monthSum += daySum;
                            daySum = itemSum;
                            // The month row is added only when the month changes between two
                            // consecutive dates, and it uses the earlier date, so it closes the
                            // month that just ended.
                            if (lastDate.getMonth() != itemDate.getMonth()) {
                                balanceItems.add(new BalanceItem(lastDate, Double.valueOf(monthSum), false, 24));
                                monthSum = 0.0d;
                            }
                            lastDate = itemDate;
                        }
                    }
                    // The last day and month are never closed inside the loop, so they are added
                    // here; in the example this gives a Feb 1 day row of 20 and a month row of 0 +
                    // 20 = 20.
                    if (!sortedItems.isEmpty()) {
                        LocalDate lastItemDate = ((BalanceItem) CollectionUtils.last(sortedItems)).date;
                        BalanceItem previousRow = (BalanceItem) CollectionUtils.lastOrNull(balanceItems);
                        boolean lastShaded = previousRow != null && !previousRow.isDivided;
                        balanceItems.add(new BalanceItem(lastItemDate, Double.valueOf(daySum), lastShaded, 20));
                        balanceItems.add(new BalanceItem(lastItemDate, Double.valueOf(monthSum + daySum), false, 24));
                        // When the latest item falls in an earlier month than today, rows of kinds
                        // 15 and 26 are added for today, in the same way as when there are no
                        // items at all.
                        if (today.getMonth() != lastItemDate.getMonth()) {
                            balanceItems.add(new BalanceItem(null, null, false, 15));
                            balanceItems.add(new BalanceItem(today, null, false, 26));
                        }
                    } else {
                        // An empty response still produces the two rows for today, so the list is
                        // never empty.
                        balanceItems.add(new BalanceItem(null, null, false, 15));
                        balanceItems.add(new BalanceItem(today, null, false, 26));
                    }
                    double available = balanceResp.getAvailable();
                    BalanceItem lastSortedItem = (BalanceItem) CollectionUtils.lastOrNull(sortedItems);
                    LocalDate lastPurchase = lastSortedItem != null ? lastSortedItem.date : null;
                    Double balanceSum = balancePrefs.getBalanceSum();
                    SharedPreferences sharedPreferences = balancePrefs.prefs;
                    boolean unchanged = false;
                    // The balance counts as unchanged only when the saved sum equals the new
                    // available amount exactly and the saved last purchase date matches the latest
                    // item's date, with both absent also counting as a match.
                    if (balanceSum != null && balanceSum.doubleValue() == available) {
                        String savedLastPurchase = sharedPreferences.getString("ru.zalvevel.prefs_storage.BALANCE_LAST_PURCHASE", null);
                        unchanged = Objects.equals(savedLastPurchase != null ? LocalDate.parse(savedLastPurchase) : null, lastPurchase);
                    }
                    // Saving and refreshing the widgets happen only on a change, which avoids a
                    // widget update on every identical response.
                    if (!unchanged) {
                        balancePrefs.setBalanceSum(available);
                        SharedPreferences.Editor editor2 = sharedPreferences.edit();
                        if (lastPurchase != null) {
                            editor2.putString("ru.zalvevel.prefs_storage.BALANCE_LAST_PURCHASE", lastPurchase.toString());
                        } else {
                            editor2.remove("ru.zalvevel.prefs_storage.BALANCE_LAST_PURCHASE");
                        }
                        editor2.apply();
                        int defaultCode = BalanceWidgetProvider.DEFAULT_CODE;
                        // Widgets are refreshed only after the new sum and the last purchase date
                        // have been queued for saving.
                        BalanceWidgetHelper.updateWidgets();
                    }
                    // The returned balance holds the available amount and a read-only copy of the
                    // built rows.
                    return new Balance(balanceResp.getAvailable(), CollectionUtils.toList(balanceItems));
                case 27:
                    ElectionRecordFragment electionFragment = (ElectionRecordFragment) this.captured;
                    DateTimeFormatter weekdayFormatter = ElectionRecordFragment.WEEKDAY_FORMATTER;
                    Logger electionLogger = LogProvider.logger;
                    electionLogger.tag("ElectionRecordFr");
                    electionLogger.log("system back pressed");
                    // When the fragment is hosted by the election activity, back finishes the
                    // whole activity; inside any other host it navigates back within that host
                    // instead.
                    if (electionFragment.getHostActivity() instanceof ElectionActivity) {
                        Activity hostActivity = electionFragment.getHostActivity();
                        if (hostActivity != null) {
                            hostActivity.finish();
                        }
                    } else {
                        // This is the same navigation call used for going back in the add-shifts
                        // branch.
                        com.bumptech.glide.e_2.k(electionFragment).b();
                    }
                    return Unit.INSTANCE;
                case 28:
                    ElectionViewModel electionViewModel = (ElectionViewModel) this.captured;
                    ElectionRecord selectedRecord = (ElectionRecord) p0;
                    // Publishes the chosen record to the view model's records state as is,
                    // replacing whatever value was there before.
                    electionViewModel.records.setValue(selectedRecord);
                    return Unit.INSTANCE;
                default:
                    // The notification groups' link query (no caller builds it) waits in MultiLambda.2.java.
                    throw new IllegalStateException(String.valueOf(this.lambdaId));
            }
        } catch (Throwable thrown) {
            // The helper always throws, so this throw statement is never reached; it is there only
            // so the compiler sees this path end.
            throw rethrow(thrown);
        }
    }

    /**
     * The id and the captured object must match one of the cases in invoke; nothing checks this
     * here, so a wrong pairing fails only when the lambda is invoked.
     */
    public MultiLambda(int i2, Object obj) {
        this.lambdaId = i2;
        this.captured = obj;
    }

    /**
     * Always builds kind 22 around the given lambda, so traversing a node hands that node's
     * builder block on to it.
     */
    public MultiLambda(MultiLambda multiLambda, TraverseKeyOwner traverseKeyOwner) {
        this.lambdaId = 22;
        this.captured = multiLambda;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, with its
        // type and stack trace unchanged.
        throw (T) thrown;
    }
}
