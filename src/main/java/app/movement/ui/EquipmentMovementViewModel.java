/*
 * Drives the screen for one equipment movement. At construction it loads the movement for
 * equipmentId from the Room database. It builds the searchable place picker list and sends accept,
 * reject and cancel requests through EquipmentApi. Dialog answers arrive in onDataChanged as
 * numbered events, which route to acceptMovement, rejectMovement or the cancel chain. Each request
 * is followed by the profile reload from loadProfile, and each subscription the class opens is
 * added to the inherited disposables. State shared across calls lives in the LiveData fields and
 * in query, rejectReason, profile, places and recentPlaces, which updateItems reads to build
 * header and place rows.
 */
package app.movement.ui;

import io.reactivex.Maybe;
import io.reactivex.Completable;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.measurement.b4_2;

import app.di2.AppBase;

import java.util.Collection;
import java.util.List;

import roomdb.RoomFlowCollector;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.equipment.AcceptEquipmentMovementReq;
import ru.zalvevel.corpapp.core.network.api.equipment.CancelEquipmentMovementReq;
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApi;
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApiDefaults;
import ru.zalvevel.corpapp.core.network.api.equipment.RejectEquipmentMovementReq;

import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.StringResolver;

import app.base.ui.BaseErrorHandler;
import app.flow2.DialogData;
import app.profile.Profile;
import app.profile.ProfileDao;
import app.profile.AppDatabase;
import app.storage.AppClock;
import app.text2.StringUtils;
import app.zalvevel.dispatch.CollectionUtils;
import app.zalvevel.dispatch.CollectionsUtils;
import app.norletia.RatingComparator;
import app.tasks.DispatchTask;
import io.reactivex.Scheduler;
import kotlinx.coroutines.rx2.RxMaybeKt;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import observers.CallbackObserver;
import support2.NullChecks;
import app.common.ErrorLambda;
import support4.ChatMapper;
import support4.ForwardingConsumer;
import equipment3.EquipmentQuery;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement;
import equipment3.EquipmentPlace;
import equipment3.EquipmentRecentPlace;
import equipment3.EquipmentRepository;

import kotlinx.coroutines.Dispatchers;

public final class EquipmentMovementViewModel extends BaseErrorHandler {
    public final boolean isEditable;
    public final EquipmentRepository equipmentDao;
    public final equipment.EquipmentRepository settings;
    public final ProfileDao profileDao;
    public final AppClock currentDateWrapper;
    public final Scheduler ioScheduler;
    public final xh.m_2 mainScheduler;
    public final EquipmentApi equipmentApi;
    public final MutableLiveData loadingState15;
    /**
     * Receives the reject reason, wrapped in a OneShotValue, when event 3 comes from a user who is
     * not the movement's recipient.
     */
    public final MutableLiveData messageEvent;
    /**
     * Read as an EquipmentMovement. Its doc type is sent as the document id with accept and
     * reject, and its recipient id decides how event 3 is handled.
     */
    public final MutableLiveData currentMovement;
    /**
     * Holds the list updateItems builds: optional headers, recent-place rows and place rows.
     */
    public final MutableLiveData items;
    /**
     * Must be loaded before event 3 arrives, since that branch checks it is non-null.
     */
    public Profile profile;
    public final String equipmentId;
    /**
     * Both place lists must be set before updateItems runs, which checks each for null.
     */
    public List places;
    public List recentPlaces;
    public final MutableLiveData results;
    /**
     * Search text for the picker; empty means no filtering. selectPlace resets it to empty.
     */
    public String query;
    /**
     * Optional reject comment; rejectMovement sends null or blank as no reason.
     */
    public String rejectReason;

    public EquipmentMovementViewModel(String equipmentId, boolean isEditable, EquipmentApi equipmentApi, EquipmentRepository equipmentDao, equipment.EquipmentRepository settings, ProfileDao profileDao, AppClock currentDateWrapper, xh.m_2 scheduler, Scheduler ioScheduler) {
        // equipmentId, settings and both schedulers are not checked here.
        NullChecks.checkNotNullParameter(equipmentApi, "equipmentApi");
        NullChecks.checkNotNullParameter(equipmentDao, "equipmentDao");
        NullChecks.checkNotNullParameter(profileDao, "profileDao");
        NullChecks.checkNotNullParameter(currentDateWrapper, "currentDateWrapper");
        
        this.equipmentId = equipmentId;
        this.isEditable = isEditable;
        this.equipmentApi = equipmentApi;
        this.equipmentDao = equipmentDao;
        this.settings = settings;
        this.profileDao = profileDao;
        this.currentDateWrapper = currentDateWrapper;
        this.mainScheduler = scheduler;
        this.ioScheduler = ioScheduler;
        
        this.currentMovement = new MutableLiveData();
        this.items = new MutableLiveData();
        this.loadingState15 = new MutableLiveData();
        this.messageEvent = new MutableLiveData();
        this.results = new MutableLiveData();
        this.query = "";
        
        k6.u_2 database = equipmentDao.database;
        EquipmentQuery movementQuery = new EquipmentQuery(equipmentId, equipmentDao, 3);
        // The movement query runs as a Room coroutine on the database's query context, with its
        // Job removed and the IO dispatcher added. It is then bridged to an RxJava Maybe, so it
        // yields at most one result.
        Maybe movementSource = RxMaybeKt.rxMaybe(
            database.getQueryContext().minusKey(kotlinx.coroutines.Job.Key).plus(Dispatchers.getIO()),
            new RoomFlowCollector(0, null, database, movementQuery, true, false)
        );
        // The doOnSuccess callback runs before the observer's success callback. The chain
        // subscribes on the constructor's scheduler argument and delivers on ioScheduler.
        Maybe movementRx = movementSource.doOnSuccess(new ForwardingConsumer(28, new MovementFunction(this, 6)))
            .subscribeOn(scheduler).observeOn(ioScheduler);
        // Supplying an error callback keeps a failed query from reaching RxJava's global error
        // handler.
        MaybeCallbackObserver movementObserver = new MaybeCallbackObserver(
            new ForwardingConsumer(29, new MovementFunction(this, 7)),
            new CallbackDispatcher(0, new ErrorLambda(18)), di.c_2.b);
        movementRx.subscribe(movementObserver);
        // Added to the inherited disposables so it is disposed together with the other
        // subscriptions held there.
        disposables.add(movementObserver);
    }

    /**
     * Requires profileDao to be an AppDatabase at runtime, or the cast throws ClassCastException.
     * The result is used as a Completable after each successful accept, reject and cancel request,
     * so the profile is read again each time.
     */
    public final gi.a_2 loadProfile() {
        Maybe profileMaybe = ((AppDatabase) profileDao).observeProfile();
        return new gi.a_2(4, profileMaybe, new CallbackDispatcher(1, new MovementFunction(this, 8)));
    }

    /**
     * Rebuilds items from places, recentPlaces and query. With a non-empty query, a row is kept
     * when StringUtils.contains finds the query in the name, with both lower-cased in Locale.ROOT.
     * Example: query "WH" keeps "Warehouse" and drops "Office".
     */
    public final void updateItems() {
        List filteredPlaces;
        List result = new java.util.ArrayList();
        // An empty query passes the list through unchanged; the rows are sorted later, after
        // mapping.
        if (query.length() == 0) {
            filteredPlaces = places;
            NullChecks.checkNotNull(filteredPlaces);
        } else {
            List placesList = places;
            NullChecks.checkNotNull(placesList);
            Iterable places = (Iterable) placesList;
            List dest = new java.util.ArrayList();
            for (Object element : places) {
                EquipmentPlace place = (EquipmentPlace) element;
                String lower = place.name.toLowerCase(java.util.Locale.ROOT);
                NullChecks.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                String queryLower = query.toLowerCase(java.util.Locale.ROOT);
                NullChecks.checkNotNullExpressionValue(queryLower, "toLowerCase(...)");
                if (StringUtils.contains(lower, queryLower, false)) {
                    dest.add(element);
                }
            }
            filteredPlaces = dest;
        }

        List filteredRecentPlaces;
        if (query.length() == 0) {
            filteredRecentPlaces = recentPlaces;
            NullChecks.checkNotNull(filteredRecentPlaces);
        } else {
            List placesList = recentPlaces;
            NullChecks.checkNotNull(placesList);
            Iterable places = (Iterable) placesList;
            List dest = new java.util.ArrayList();
            for (Object element : places) {
                EquipmentRecentPlace place = (EquipmentRecentPlace) element;
                String lower = place.recentPlaceName.toLowerCase(java.util.Locale.ROOT);
                NullChecks.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                String queryLower = query.toLowerCase(java.util.Locale.ROOT);
                NullChecks.checkNotNullExpressionValue(queryLower, "toLowerCase(...)");
                if (StringUtils.contains(lower, queryLower, false)) {
                    dest.add(element);
                }
            }
            // Only the filtered recent list is sorted here; its rows are sorted again after
            // mapping below.
            filteredRecentPlaces = CollectionUtils.sortedWith(dest, new RatingComparator(23));
        }
        // Headers appear only when some recent place survives the filter. The recent header and
        // its rows then come first, and the all-places header is added only if place rows will
        // follow. Example: one recent match and two place matches give header, one row, header,
        // two rows. With no recent match, only the place rows appear, with no header.
        if (!((Collection) filteredRecentPlaces).isEmpty()) {
            StringResolver resolver = AppBase.appHelper;
            String recentHeader = b4_2.C().a(R.string.equipment_places_header_recent);
            result.add(new PlacesHeaderUiItem(recentHeader));
            Iterable recPlaces = (Iterable) filteredRecentPlaces;
            Collection recDest = new java.util.ArrayList(CollectionsUtils.collectionSizeOrDefault(recPlaces, 10));
            for (Object item : recPlaces) {
                recDest.add(new RecentPlaceUiItem((EquipmentRecentPlace) item));
            }
            Collection recNavigationItems = (Collection) CollectionUtils.sortedWith((Iterable) recDest, new RatingComparator(24));
            result.addAll(recNavigationItems);
            if (!((Collection) filteredPlaces).isEmpty()) {
                StringResolver allResolver = AppBase.appHelper;
                String allHeader = b4_2.C().a(R.string.equipment_places_header);
                result.add(new PlacesHeaderUiItem(allHeader));
            }
        }
        Iterable places2 = (Iterable) filteredPlaces;
        Collection dest = new java.util.ArrayList(CollectionsUtils.collectionSizeOrDefault(places2, 10));
        for (Object item : places2) {
            dest.add(new PlaceUiItem((EquipmentPlace) item));
        }
        Collection navigationItems = (Collection) CollectionUtils.sortedWith((Iterable) dest, new RatingComparator(22));
        result.addAll(navigationItems);
        // setValue must run on the main thread, so updateItems has to be called there.
        items.setValue(result);
    }

    /**
     * The progress of a request the movement screen sends itself (the confirm of a rejected
     * movement, MovementClickListener action 2): the base's loading state is on from the
     * subscription until the request ends, on whichever thread it ends.
     */
    public final io.reactivex.CompletableTransformer progressTransformer() {
        // doFinally runs after completion, error or disposal, so the flag is cleared in each case.
        // postValue is what lets both callbacks run off the main thread.
        return upstream -> upstream.doOnSubscribe(d -> loadingState.postValue(Boolean.TRUE)).doFinally(() -> loadingState.postValue(Boolean.FALSE));
    }

    public final void acceptMovement(String placeId, String placeName) {
        // When no movement is loaded or it has no doc type, an empty string is sent as the
        // document id.
        EquipmentMovement current = (EquipmentMovement) currentMovement.getValue();
        String documentId = current != null ? current.getDocType() : null;
        if (documentId == null) {
            documentId = "";
        }
        // placeId and placeName may be null; event 5 and a null picker row both pass nulls.
        AcceptEquipmentMovementReq request = new AcceptEquipmentMovementReq(
            equipmentId, placeId, documentId
        );
        // DispatchTask runs only once the server accepts, and the profile reload starts only after
        // that. A failed request skips both and goes straight to the error callbacks.
        Completable acceptMovement = EquipmentApiDefaults.acceptEquipmentMovement$default(equipmentApi, null, request, 1, null)
            .doOnComplete(new DispatchTask(placeId, placeName, this))
            .andThen(loadProfile())
            .subscribeOn(mainScheduler)
            .observeOn(ioScheduler);
        // These callbacks wrap the request and the reload together, so an error from either step
        // reaches doOnError and the observer.
        Completable acceptWithCallbacks = new gi.a_2(1,
                new gi.m_2(acceptMovement, new ForwardingConsumer(26, new MovementFunction(this, 2)), di.c_2.c, di.c_2.b),
                new VisibilityRunnable(this, 6))
            .doOnError(new CallbackDispatcher(2, new MovementFunction(this, 9)));
        // The observer's completion runnable runs only after both the request and the reload
        // succeed.
        CallbackObserver acceptObserver = new CallbackObserver(0, new CallbackDispatcher(3, new ErrorLambda(19)), new VisibilityRunnable(this, 7));
        acceptWithCallbacks.subscribe(acceptObserver);
        disposables.add(acceptObserver);
    }

    public final void rejectMovement() {
        EquipmentMovement current = (EquipmentMovement) currentMovement.getValue();
        
        String documentId = current != null ? current.getDocType() : null;
        if (documentId == null) {
            documentId = "";
        }
        
        String reason = rejectReason;
        // Null or blank reasons become null. Example: "  " is sent as null, while "broken" is sent
        // as it is.
        String reasonOrNull = (reason != null && !StringUtils.isBlank(reason)) ? reason : null;

        RejectEquipmentMovementReq request = new RejectEquipmentMovementReq(equipmentId, documentId, reasonOrNull);
        // Unlike accept, no extra step runs between the request and the profile reload.
        Completable rejectCompletable = EquipmentApiDefaults.rejectEquipmentMovement$default(equipmentApi, null, request, 1, null)
            .andThen(loadProfile())
            .subscribeOn(mainScheduler)
            .observeOn(ioScheduler);

        Completable rejectWithCallbacks = new gi.a_2(1,
                new gi.m_2(rejectCompletable, new ForwardingConsumer(18, new MovementFunction(this, 10)), di.c_2.c, di.c_2.b),
                new VisibilityRunnable(this, 0))
            .doOnError(new ForwardingConsumer(19, new MovementFunction(this, 0)));
        CallbackObserver rejectObserver = new CallbackObserver(0, new ForwardingConsumer(20, new ChatMapper(15)), new VisibilityRunnable(this, 1));
        rejectWithCallbacks.subscribe(rejectObserver);
        disposables.add(rejectObserver);
    }

    /**
     * A row of the place picker was tapped: asks to accept the movement into that place (the answer
     * comes back as event 1 with the row) and resets the search, so the picker opens unfiltered
     * next time.
     */
    public final void selectPlace(Object item) {
        query = "";
        EquipmentMovement movement = (EquipmentMovement) currentMovement.getValue();
        // Throws if the movement has not loaded yet.
        NullChecks.checkNotNull(movement);
        // Movements with a fixed doc type get their own confirmation text.
        String message = b4_2.C().a(movement.isFixedDocType() ? R.string.dialog_accept_fixed_movement : R.string.dialog_accept_movement);
        updateState.j(new DialogData(message, null, 1, item, null, null, null, null, 722));
    }

    // 1: a place was picked, 3: reject (or show the message when the user is not the recipient), 4: cancel, 5: accept without a place
    @Override
    public final void onDataChanged(int eventType, Object eventData) {
        // The base handler runs first for every event, including those this switch ignores.
        super.onDataChanged(eventType, eventData);

        switch (eventType) {
            case 1:
                UiItem item = (UiItem) eventData;
                // A null item is handled as a place row with no place, so acceptMovement receives
                // a null id and a null name.
                if (item == null || item instanceof PlaceUiItem) {
                    PlaceUiItem placeItem = (PlaceUiItem) item;
                    String id = null;
                    String name = null;

                    EquipmentPlace place = placeItem != null ? placeItem.place : null;
                    if (place != null) {
                        id = place.id;
                    }
                    EquipmentPlace place2 = placeItem != null ? placeItem.place : null;
                    if (place2 != null) {
                        name = place2.name;
                    }
                    acceptMovement(id, name);
                    return;
                } else if (item instanceof RecentPlaceUiItem) {
                    EquipmentRecentPlace place3 = ((RecentPlaceUiItem) item).place;
                    acceptMovement(place3.recentPlaceId, place3.recentPlaceName);
                    return;
                } else {
                    // Header rows and any other UiItem subtype cannot be chosen here and throw.
                    throw new java.lang.IllegalStateException();
                }
            case 2:
            case 6:
                return;
            case 3:
                // Compares the movement's recipient with the loaded profile's id, and checkNotNull
                // throws if the profile is not loaded. Example: recipient "42" with profile id
                // "42" sends the rejection; any other id, or a missing movement, only emits the
                // reason.
                EquipmentMovement movement = (EquipmentMovement) currentMovement.getValue();
                String recipientId = movement != null ? movement.getOwnerToId() : null;
                Profile currentProfile = profile;
                NullChecks.checkNotNull(currentProfile);
                if (NullChecks.areEqual(recipientId, currentProfile.id)) {
                    rejectMovement();
                    break;
                } else {
                    String reason = rejectReason;
                    if (reason == null) {
                        reason = "";
                    }
                    // A null reason is emitted as an empty string.
                    OneShotValue messageValue = new OneShotValue(reason);
                    messageEvent.setValue(messageValue);
                    break;
                }
            case 4:
                // The cancel request carries equipmentId and a true flag. It then follows the same
                // reload-and-callback pattern as accept and reject.
                CancelEquipmentMovementReq request = new CancelEquipmentMovementReq(equipmentId, true);
                Completable cancelCompletable = EquipmentApiDefaults.cancelEquipmentMovement$default(equipmentApi, null, request, 1, null).andThen(loadProfile())
                    .subscribeOn(mainScheduler).observeOn(ioScheduler);
                Completable cancelWithCallbacks = new gi.a_2(1,
                        new gi.m_2(cancelCompletable, new ForwardingConsumer(24, new MovementFunction(this, 4)), di.c_2.c, di.c_2.b),
                        new VisibilityRunnable(this, 4))
                    .doOnError(new ForwardingConsumer(25, new MovementFunction(this, 5)));
                CallbackObserver cancelObserver = new CallbackObserver(0, new ForwardingConsumer(27, new ChatMapper(17)), new VisibilityRunnable(this, 5));
                cancelWithCallbacks.subscribe(cancelObserver);
                disposables.add(cancelObserver);
                break;
            case 5:
                // Accepts with no place, so both placeId and placeName are null in the request and
                // in DispatchTask.
                acceptMovement(null, null);
                break;
            default:
                break;
        }
    }
}
