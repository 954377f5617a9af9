/*
 * Bundles many unrelated one-argument callbacks into a single Function1 and picks the behaviour by
 * the integer label given at construction. Each branch casts the stored receiver and argument to
 * the types it expects and reads invoke's parameter as its input. That input is a SQLite
 * connection for the database reads and writes, a list or single value for the fragment UI
 * updates, or a clicked adapter position. The result type also depends on the label: Unit for
 * most, or a computed object for a few. A label paired with objects of the wrong types surfaces
 * only when invoke runs, as a ClassCastException.
 */
package app.dispatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.RecyclerView;

import recycler.ViewHolderBase;
import app.animation.ActionTask;
import app.applications.list.ApplicationViewHolder;
import app.applications.list.GreetingCardViewModel;
import app.applications2.ApplicationsViewModel;
import torsatix.BirthdaysSettingsBinding;
import app.base.ui.BaseFragment;
import app.data.FragmentRouteSelectionBinding;
import app.canvas.DrawCanvas;
import app.cart.RestaurantCartViewModel;
import app.zalvevel.dispatch.CollectionUtils;
import app.config.FlagValue;
import app.continuation.LayoutFlags;
import app.continuation.MutableStateHolder;
import androidx.compose.runtime.State;
import app.di2.AppBase;
import coroutines.BlockingRunner;
import app.draberel.LayoutUtilsKt;
import logout.LogoutUseCase;
import app.dialogs.DialogBuilder;
import app.disease.SuspendDispatcher;
import app.employees.MultiTypeAdapter;
import kotlin.NoWhenBranchMatchedException;
import app.factory.ScrollOrFocusRunnable;
import io.reactivex.Emitter;
import app.flow2.DialogData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Rect;
import kotlin.Unit;
import kotlin.Pair;
import app.logging.LogProvider;
import app.logging.Logger;
import app.meeting.MeetingParticipant;
import app.model.Application2;
import ru.zalvevel.slp.network.LoadState;
import app.coroutines2.SelectionItem;
import androidx.core.graphics.Insets;
import app.placement.LayoutItem;
import prefs.AuthTokenStorage;
import androidx.compose.ui.text.AnnotatedString;
import app.query.SpanInfo;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;
import app.query.TextStateProvider;
import androidx.compose.ui.text.TextStyle;
import app.query.TextStyleHolder;
import app.reactive.CartCompletable;
import app.reactiveops.CartSettingsSource;
import app.coroutine2.RecentStop;
import app.coroutine2.RecentStopStore;
import app.render.Painter;
import app.render.RenderScope;
import app.restaurant.RestaurantCartItem;
import app.restaurant.RestaurantCartSettings;
import app.restaurant.RestaurantRepository;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.SQLiteConnectionUtil;
import app.selectroute.RouteSelectViewModel;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import support.SupportMessage;
import support.SupportRepository;
import support2.FlagHolder;
import support2.NullChecks;
import app.lambda.TaxiAddress;
import app.lambda.TaxiDraft;
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRecord;
import app.lambda.TaxiRepository;
import app.text2.StringUtils;
import app.textlinks.AnnotatedHolder;
import app.textlinks.FlowState;
import app.textlinks.LayoutParams;
import app.textlinks.RenderCommand;
import app.textlinks.TextSelectionHelper;
import app.textlinks.VisibilityState;
import app.ui.helpers.UiHelpers;
import app.ui3.ComposedHolder;
import app.units.LongValue;
import app.util.AddItemRunnable;
import app.util.MiscUtilsKt;
import app.viewholder.ComponentHolder;
import kotlin.jdk7.AutoCloseableKt;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.material.button.MaterialButton;

import io.sentry.hints.i;

import java.time.Instant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination;
import ru.zalvevel.corpapp.core.model.taxi.TaxiRecordStatus;
import ru.zalvevel.corpapp.core.network.api.restaurant.DishResp;
import ru.zalvevel.corpapp.core.network.api.restaurant.MenuItemResp;
import ru.zalvevel.corpapp.core.network.api.restaurant.MenuResp;
import ru.zalvevel.corpapp.core.network.api.sima_team.CourseDetails;
import ru.zalvevel.corpapp.feature.applications.list.ApplicationsFragment;
import ru.zalvevel.corpapp.feature.education.catalog.CatalogFragment;
import ru.zalvevel.corpapp.feature.education.course.CourseActivity;
import ru.zalvevel.corpapp.feature.education.course.CourseFragment;
import ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers.ReceiversSelectionFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.new_record.NewRecordFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.participants_selection.ParticipantsSelectionFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.record.RecordFragment;
import ru.zalvevel.corpapp.feature.restaurant.create.CreateMilaRexActivity;
import ru.zalvevel.corpapp.feature.restaurant.create.dish.RestaurantDishFragment;
import ru.zalvevel.corpapp.feature.transport.create_records.selectroute.SelectRouteFragment;
import ru.zalvevel.slp.helper.StringResolver;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.RunOnce;
import timber.log.Timber;

/**
 * An instance fixes a label and two captured objects in final fields, so repeated calls to invoke
 * always run the same branch with the same captured state and only the value passed in changes.
 */
public final class StateDispatcher implements Function1 {
    /**
     * Selects the switch branch in invoke. Labels 27 and 28 go to the private helpers, and any
     * value not matched by a case falls to the default branch.
     */
    public final int label;
    /**
     * First captured object, usually the owner whose members the branch uses: a fragment, view
     * model, repository or store. Its actual type is fixed only by the label.
     */
    public final Object receiver;
    /**
     * Second captured object, such as a view binding, a row to write or a callback. Some branches
     * swap the roles: label 22 keeps the uuid here in receiver and the repository in argument.
     */
    public final Object argument;

    /**
     * Stores the three values as given without checks; a type that does not suit the label fails
     * only later, when invoke casts it.
     */
    public StateDispatcher(int caseLabel, Object receiverValue, Object argumentValue) {
        label = caseLabel;
        receiver = receiverValue;
        argument = argumentValue;
    }

    /**
     * Switches the route selection screen between three layouts for the initial load, so that
     * afterwards exactly one of the progress bar, the button with the list, or the linear layout
     * is visible. Visibility 0 is View.VISIBLE and 8 is View.GONE. Example: ordinal 0 leaves only
     * the progress bar showing.
     */
    private final Object applyLoadingState(Object value) {
        ComponentHolder binding = (ComponentHolder) receiver;
        SelectRouteFragment fragment = (SelectRouteFragment) argument;
        LoadState loadState = (LoadState) value;
        // The state is logged under a fixed tag before the null check, so a null state is still
        // logged and then fails checkNotNull.
        Logger logger = LogProvider.logger;
        logger.tag("TransportRecSelRouteF");
        logger.log("initialLoadingState=" + loadState);
        NullChecks.checkNotNull(loadState);
        // This depends on the declaration order of LoadState. Reordering its constants changes
        // which layout appears, and a fourth constant throws NoWhenBranchMatchedException.
        int ordinal = loadState.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Ordinal 2 shows only the linear layout and starts no work.
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                ((MaterialButton) binding.first).setVisibility(8);
                ((RecyclerView) binding.sixth).setVisibility(8);
                ((LinearLayout) binding.third).setVisibility(0);
                ((ProgressBar) binding.fifth).setVisibility(8);
            } else {
                ((MaterialButton) binding.first).setVisibility(0);
                ((RecyclerView) binding.sixth).setVisibility(0);
                ((LinearLayout) binding.third).setVisibility(8);
                ((ProgressBar) binding.fifth).setVisibility(8);
                // Ordinal 1 is the only case that starts work: after showing the button and the
                // list it launches a SuspendDispatcher for the route view model inside that view
                // model's coroutine scope.
                RouteSelectViewModel viewModel = fragment.getRouteViewModel();
                BlockingRunner.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new SuspendDispatcher(viewModel, null, 26), 3);
            }
        } else {
            ((MaterialButton) binding.first).setVisibility(8);
            ((RecyclerView) binding.sixth).setVisibility(8);
            ((LinearLayout) binding.third).setVisibility(8);
            ((ProgressBar) binding.fifth).setVisibility(0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Deletes the recent_stops row that matches all four ids of the captured stop, using the
     * connection passed in as value. A null stop skips the statement entirely and still returns
     * Unit.
     */
    private final Object deleteRecentStop(Object value) {
        RecentStopStore store = (RecentStopStore) receiver;
        RecentStop stop = (RecentStop) argument;
        // value must be the open connection; a null one fails the parameter check before any
        // statement is prepared.
        SQLiteConnection connection = (SQLiteConnection) value;
        NullChecks.checkNotNullParameter(connection, "_connection");
        i hints = store.hints;
        if (stop != null) {
            // The four placeholders are bound in the order they appear in the WHERE clause, so a
            // row is removed only when station, route, time direction and delivery zone all match.
            SQLiteStatement statement = connection.prepare("DELETE FROM `recent_stops` WHERE `station_uuid` = ? AND `route_uuid` = ? AND `time_direction_uuid` = ? AND `delivery_zone_uuid` = ?");
            try {
                NullChecks.checkNotNullParameter(statement, "statement");
                statement.bindText(1, stop.stationUuid);
                statement.bindText(2, stop.routeUuid);
                statement.bindText(3, stop.routeTimeUuid);
                statement.bindText(4, stop.deliveryZoneUuid);
                // step runs the DELETE once; there are no result rows to read.
                statement.step();
            } catch (Throwable throwable) {
                // On failure the statement is closed with the throwable passed along, so an error
                // during close is attached to the original error instead of replacing it, and the
                // original is then rethrown.
                try {
                    throw throwable;
                } finally {
                    AutoCloseableKt.closeFinally(statement, throwable);
                }
            }
            // Normal path: the statement is closed only after a successful step.
            AutoCloseableKt.closeFinally(statement, null);
            SQLiteConnectionUtil.getTotalChangedRows(connection);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the branch chosen by label with value as its input. Each branch reads receiver and
     * argument through casts, so pairing the constructor arguments correctly with the label is a
     * precondition. The surrounding catch only rethrows, so errors from any branch reach the
     * caller unchanged.
     */
    @Override
    public final Object invoke(Object value) {
        try {
            // Shorthand for View.GONE, used by several visibility expressions below.
            int gone = 8;
            Unit unit = Unit.INSTANCE;
            Object argumentValue = argument;
            Object receiverValue = receiver;
            switch (label) {
                case 0: {
                    // Writes the captured item through the repository's queryScope adapter on the
                    // supplied connection. value must be that connection, and
                    // checkNotNullParameter rejects null.
                    ReviewRepository dao = (ReviewRepository) receiverValue;
                    ReviewRecord item = (ReviewRecord) argumentValue;
                    SQLiteConnection connection = (SQLiteConnection) value;
                    NullChecks.checkNotNullParameter(connection, "_connection");
                    dao.queryScope.insert(connection, item);
                    return unit;
                }
                case 1: {
                    ApplicationsViewModel viewModel = (ApplicationsViewModel) receiverValue;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) argumentValue;
                    app.model.Application2 application = (app.model.Application2) value;
                    // The application is handed to detailsLiveData before the null check. The
                    // callback therefore only ever receives a non-null application, and a null one
                    // ends in an exception after the live data call.
                    viewModel.detailsLiveData.j(application);
                    NullChecks.checkNotNull(application);
                    callback.invoke(application);
                    return unit;
                }
                case 2: {
                    CatalogFragment fragment = (CatalogFragment) receiverValue;
                    ComponentHolder binding = (ComponentHolder) argumentValue;
                    // value is the full list to display. The adapter's list is replaced and
                    // redrawn entirely with notifyDataSetChanged rather than diffed.
                    List list = (List) value;
                    Logger logger = LogProvider.logger;
                    logger.tag("EducationCatalogFr");
                    logger.log(MiscUtilsKt.concatInt(list.size(), "items showed: items: "));
                    MultiTypeAdapter adapter = fragment.adapter;
                    adapter.items = list;
                    adapter.notifyDataSetChanged();
                    // The empty state appears only when the list is empty and the view model's
                    // loading state is not TRUE; a null loading state counts as not loading. In
                    // the other case only the list is made visible, and the text and button keep
                    // whatever visibility they already had.
                    if (list.isEmpty() && !NullChecks.areEqual(fragment.getViewModel().loadingState.d(), Boolean.TRUE)) {
                        ((RecyclerView) binding.sixth).setVisibility(8);
                        ((TextView) binding.third).setVisibility(0);
                        ((MaterialButton) binding.first).setVisibility(0);
                    } else {
                        ((RecyclerView) binding.sixth).setVisibility(0);
                    }
                    return unit;
                }
                case 3: {
                    BaseFragment fragment = (NewRecordFragment) receiverValue;
                    BirthdaysSettingsBinding binding = (BirthdaysSettingsBinding) argumentValue;
                    // value is the meeting link, and null and blank links are treated alike for
                    // visibility and the button label.
                    String link = (String) value;
                    Logger logger = LogProvider.logger;
                    // Example: a link of "  x " is shown trimmed as "x" together with the
                    // change-link label. A null link sets no text, hides the text view and uses
                    // the add-link label, and a blank link also hides the view and uses the
                    // add-link label.
                    logger.log(LayoutUtilsKt.buildWithSuffix(logger, fragment.tag, "link=", link));
                    ((TextView) binding.k).setText(link != null ? StringUtils.trim(link).toString() : null);
                    ((TextView) binding.k).setVisibility(link != null && !StringUtils.isBlank(link) ? 0 : gone);
                    ((MaterialButton) binding.c)
                            .setText(link != null && !StringUtils.isBlank(link) ? R.string.meeting_change_link_btn
                            : R.string.meeting_add_link_btn);
                    return unit;
                }
                case 4: {
                    NewRecordFragment fragment = (NewRecordFragment) receiverValue;
                    MeetingParticipant participant = (MeetingParticipant) argumentValue;
                    Logger logger = LogProvider.logger;
                    logger.tag(fragment.tag);
                    logger.log("onDeleteParticipantClick: " + participant);
                    // The fragment touches no views here; the removal goes only through the view
                    // model's removeParticipant.
                    fragment.getViewModel().removeParticipant(participant);
                    return unit;
                }
                // case 5 (no caller builds it: the restaurant menu selection through app.sheet.MenuSelectFlow, which exists nowhere) waits in StateDispatcher.2.java.
                // Label 6 reconciles the stored cart with a freshly loaded menu list. It calls
                // blockingAwait and blockingGet throughout, so it must run off the main thread. It
                // returns a Boolean, unlike most labels, and that Boolean is true only when no
                // cart item was deleted or changed.
                case 6: {
                    RestaurantCartViewModel viewModel = (RestaurantCartViewModel) receiverValue;
                    String cartId = (String) argumentValue;
                    List list = (List) value;
                    // value is the freshly loaded menu list and must not be null.
                    NullChecks.checkNotNullParameter(list, "menuResp");
                    try {
                        // A failure of loadWaitingList is logged and swallowed, so the menu
                        // reconciliation below still runs.
                        viewModel.loadWaitingList().blockingAwait();
                    } catch (Throwable throwable) {
                        Timber.e(throwable);
                    }
                    for (MenuItemResp menuItem : (List<MenuItemResp>) list) {
                        // Only the first menu item that is explicitly unavailable today posts the
                        // event, because setting loading to true blocks every later item. A null
                        // availability is not treated as false, and if loading was already true on
                        // entry no event is posted at all.
                        if (!viewModel.loading && NullChecks.areEqual(menuItem.isTodayAvailable(), Boolean.FALSE)) {
                            viewModel.loading = true;
                            viewModel.orderLiveData.h(new RunOnce());
                        }
                        // Links each addition back to its parent dish and copies the sub menu's
                        // onlyNotOnPlace flag onto every dish, reading null as false. These
                        // enriched objects are the ones later stored as viewModel.menuItems.
                        List<MenuItemResp.SubMenuItem> subMenu = menuItem.getSubMenu();
                        if (subMenu != null) {
                            for (MenuItemResp.SubMenuItem subMenuItem : subMenu) {
                                for (DishResp dish : subMenuItem.getDishes()) {
                                    List<DishResp> additions = dish.getAdditions();
                                    if (additions != null) {
                                        for (DishResp addition : additions) {
                                            addition.setParentDish(dish);
                                        }
                                    }
                                    Boolean onlyNotOnPlace = subMenuItem.getOnlyNotOnPlace();
                                    dish.setOnlyNotOnPlace(onlyNotOnPlace != null ? onlyNotOnPlace.booleanValue()
                                            : false);
                                }
                            }
                        }
                        // A menu item with a single sub menu takes that sub menu's info
                        List<MenuItemResp.SubMenuItem> singleSubMenu = menuItem.getSubMenu();
                        String info;
                        if (singleSubMenu != null) {
                            String subMenuInfo;
                            // Example: a sub menu list of size 1 whose info is non-blank gives
                            // that info, while size 0 or 2, a null info or a blank info gives
                            // null. setInfo runs for every menu item, so any earlier info is
                            // overwritten, including with null.
                            if (singleSubMenu.size() != 1
                                    || (subMenuInfo = ((MenuItemResp.SubMenuItem) CollectionUtils.firstOrNull(singleSubMenu)).getInfo()) == null
                                    || StringUtils.isBlank(subMenuInfo)) {
                                singleSubMenu = null;
                            }
                            if (singleSubMenu != null) {
                                MenuItemResp.SubMenuItem subMenuItem = (MenuItemResp.SubMenuItem) CollectionUtils.firstOrNull(singleSubMenu);
                                if (subMenuItem != null) {
                                    info = subMenuItem.getInfo();
                                } else {
                                    info = null;
                                }
                            } else {
                                info = null;
                            }
                        } else {
                            info = null;
                        }
                        menuItem.setInfo(info);
                    }
                    // The enriched menu is stored before the cart check; the loop below resolves
                    // each cart item through viewModel.findDish.
                    viewModel.menuItems = list;
                    i0_2 checkLiveData = viewModel.checkLiveData;
                    RestaurantRepository repository = viewModel.restaurantDao;
                    // Cart settings are loaded only while variantSelections is still null; later
                    // runs reuse the settings already held.
                    if (viewModel.variantSelections == null) {
                        CartCompletable settingsSource = new CartCompletable(repository.clearCartItems(cartId));
                        RestaurantCartSettings defaultSettings = new RestaurantCartSettings(cartId, null, null, null, null);
                        // blockingGet waits for the settings, passing in a default built from the
                        // cart id with its four other fields null.
                        RestaurantCartSettings settings = (RestaurantCartSettings) new CartSettingsSource(2, settingsSource, defaultSettings).blockingGet();
                        viewModel.variantSelections = settings;
                        NullChecks.checkNotNull(settings);
                        // If either onPlace or isSalary is set, both are reset to null and the
                        // settings are saved once. Example: onPlace true and isSalary null becomes
                        // both null with one save, while both null skips the save.
                        boolean hasPaymentChoice = settings.onPlace != null;
                        if (!hasPaymentChoice) {
                            RestaurantCartSettings current = viewModel.variantSelections;
                            NullChecks.checkNotNull(current);
                            hasPaymentChoice = current.isSalary != null;
                        }
                        if (hasPaymentChoice) {
                            RestaurantCartSettings current = viewModel.variantSelections;
                            NullChecks.checkNotNull(current);
                            current.onPlace = null;
                            RestaurantCartSettings currentAgain = viewModel.variantSelections;
                            NullChecks.checkNotNull(currentAgain);
                            currentAgain.isSalary = null;
                            RestaurantCartSettings toSave = viewModel.variantSelections;
                            NullChecks.checkNotNull(toSave);
                            repository.saveCartSettings(toSave).blockingAwait();
                        }
                    }
                    // Takes only the first emission of the cart items stream, as a snapshot to
                    // reconcile.
                    List cartItemList = (List) repository.observeCartItems(cartId).blockingFirst();
                    ArrayList keptItems = new ArrayList<>();
                    ArrayList missingItems = new ArrayList<>();
                    // Turns true as soon as any kept item has its ingredients rewritten.
                    boolean ingredientsChanged = false;
                    for (RestaurantCartItem cartItem : (List<RestaurantCartItem>) cartItemList) {
                        String itemId = cartItem.itemId;
                        String parentId = cartItem.parentId;
                        // An empty parent id is looked up as no parent; the cart item's own
                        // parentId field stays unchanged.
                        if (parentId.length() <= 0) {
                            parentId = null;
                        }
                        // Each cart item lands in exactly one list: keptItems when findDish still
                        // finds its dish, or missingItems when it returns null.
                        DishResp dish = viewModel.findDish(itemId, parentId);
                        if (dish != null) {
                            keptItems.add(cartItem);
                            // Ingredients the dish no longer has are dropped, unknown variants fall back to the first one
                            ArrayList removedKeys = new ArrayList<>();
                            LinkedHashMap replacements = new LinkedHashMap<>();
                            Map ingredients = cartItem.ingredients;
                            if (ingredients != null) {
                                // Example: stored {a: v1, b: v9, c: v2} checked against a dish
                                // whose ingredient a has variants [v1, v2], whose ingredient b has
                                // [v3], and which has no c. Then a stays as it is, b is queued to
                                // become v3 and c is queued for removal.
                                for (Map.Entry entry : (Set<Map.Entry>) ingredients.entrySet()) {
                                    List<DishResp.Ingredient> dishIngredients = dish.getIngredients();
                                    DishResp.Ingredient ingredient = null;
                                    if (dishIngredients != null) {
                                        for (DishResp.Ingredient candidate : dishIngredients) {
                                            if (NullChecks.areEqual(candidate.getCode(), entry.getKey())) {
                                                ingredient = candidate;
                                                break;
                                            }
                                        }
                                    }
                                    if (ingredient != null) {
                                        DishResp.Ingredient.Variant selected = null;
                                        for (Object candidate : ingredient.getVariants()) {
                                            if (NullChecks.areEqual(((DishResp.Ingredient.Variant) candidate).getCode(),
                                                    entry.getValue())) {
                                                selected = (DishResp.Ingredient.Variant) candidate;
                                                break;
                                            }
                                        }
                                        // An ingredient with no variants at all keeps its stored
                                        // value, because firstOrNull gives null and nothing is
                                        // replaced.
                                        if (selected == null) {
                                            DishResp.Ingredient.Variant variant = (DishResp.Ingredient.Variant) CollectionUtils.firstOrNull(ingredient.getVariants());
                                            if (variant != null) {
                                                replacements.put(entry.getKey(), variant.getCode());
                                            }
                                        }
                                    } else {
                                        removedKeys.add(entry.getKey());
                                    }
                                }
                            }
                            // Changes are collected first and applied only after the scan, so the
                            // map is never modified while its entry set is being iterated.
                            for (String key : (ArrayList<String>) removedKeys) {
                                Map itemIngredients = cartItem.ingredients;
                                if (itemIngredients != null) {
                                    itemIngredients.remove(key);
                                }
                            }
                            for (Map.Entry entry : (Set<Map.Entry>) replacements.entrySet()) {
                                Map itemIngredients = cartItem.ingredients;
                                if (itemIngredients != null) {
                                    itemIngredients.put(entry.getKey(), entry.getValue());
                                }
                            }
                            // Only items whose ingredients really changed are saved, and a single
                            // such save raises ingredientsChanged for the whole run.
                            if (!removedKeys.isEmpty() || !replacements.isEmpty()) {
                                repository.saveCartItem(cartItem).blockingAwait();
                                Timber.d("436 restaurantDao.saveCartItem(cartItem).blockingAwait()");
                                ingredientsChanged = true;
                            }
                        } else {
                            missingItems.add(cartItem);
                        }
                    }
                    boolean itemsDeleted;
                    // The id and parent id of each missing item are passed to
                    // repository.addCartItem, and none of these items is kept in
                    // viewModel.cartItems. One message is posted for all of them, not one per
                    // item.
                    if (!missingItems.isEmpty()) {
                        for (RestaurantCartItem cartItem : (ArrayList<RestaurantCartItem>) missingItems) {
                            repository.addCartItem(cartId, cartItem.itemId, cartItem.parentId).blockingAwait();
                        }
                        StringResolver appHelper = AppBase.appHelper;
                        String message = b4_2.C().a(R.string.restaurant_cart_items_deleted_message);
                        checkLiveData.h(new OneShotValue(message));
                        itemsDeleted = true;
                    } else {
                        itemsDeleted = false;
                    }
                    // Both messages can be posted in the same run, the removal message first.
                    if (ingredientsChanged) {
                        StringResolver appHelper = AppBase.appHelper;
                        String message = b4_2.C().a(R.string.restaurant_cart_ingredients_changed_message);
                        checkLiveData.h(new OneShotValue(message));
                    }
                    // The view model now holds only the kept items, and the totals and waiting
                    // time are recomputed from them. lastOpenTime records the moment this
                    // reconciliation finished.
                    viewModel.cartItems = keptItems;
                    viewModel.updateTotalPrice();
                    viewModel.updateWaitingTime();
                    viewModel.lastOpenTime = viewModel.currentDateWrapper.currentTimeMillis();
                    return !itemsDeleted && !ingredientsChanged;
                }
                case 7: {
                    SupportRepository repository = (SupportRepository) receiverValue;
                    ArrayList list = (ArrayList) argumentValue;
                    SQLiteConnection connection = (SQLiteConnection) value;
                    NullChecks.checkNotNullParameter(connection, "_connection");
                    // Writes the whole captured list through insertionAdapter on the supplied
                    // connection in a single call.
                    repository.insertionAdapter.insert(connection, (Iterable) list);
                    return unit;
                }
                case 8: {
                    SupportRepository repository = (SupportRepository) receiverValue;
                    SupportMessage message = (SupportMessage) argumentValue;
                    SQLiteConnection connection = (SQLiteConnection) value;
                    NullChecks.checkNotNullParameter(connection, "_connection");
                    // Passes the single captured message to the insert method of deletionAdapter
                    // on the supplied connection.
                    repository.deletionAdapter.insert(connection, message);
                    return unit;
                }
                case 9: {
                    ApplicationsFragment fragment = (ApplicationsFragment) receiverValue;
                    com.google.android.material.datepicker.d_2 binding = (com.google.android.material.datepicker.d_2) argumentValue;
                    List list = (List) value;
                    Logger logger = LogProvider.logger;
                    logger.tag("ApplicationsListF");
                    logger.log(MiscUtilsKt.concatInt(list.size(), "itemsSize="));
                    // submitList hands the new list to the adapter, and the text view below is
                    // visible only when the list has at least one item.
                    fragment.adapter.submitList(list);
                    ((TextView) binding.h).setVisibility(!((Collection) list).isEmpty() ? 0 : gone);
                    return unit;
                }
                case 10: {
                    ViewHolderBase holder = (ViewHolderBase) receiverValue;
                    ApplicationsFragment fragment = (ApplicationsFragment) argumentValue;
                    // value is the adapter position of the row whose delete was clicked.
                    int position = (Integer) value;
                    Logger logger = LogProvider.logger;
                    logger.tag("ApplicationsListF");
                    logger.log("on delete application clicked: pos=" + position + ", item=" + ((ApplicationViewHolder) holder).currentItem);
                    GreetingCardViewModel viewModel = fragment.getViewModel();
                    // The position is resolved against the list the adapter shows. An
                    // out-of-range position or a null list shows no dialog.
                    List applications = fragment.adapter.getCurrentList();
                    if (applications != null) {
                        Application2 application = (Application2) CollectionUtils.getOrNull(position, applications);
                        if (application != null) {
                            // A yes/no question: its yes reaches the view model's onDataChanged.
                            i0_2 dialogs = viewModel.updateState;
                            StringResolver appHelper = AppBase.appHelper;
                            String title = b4_2.C().a(R.string.attention);
                            String message = b4_2.C().a(R.string.applications_cancel_confirmation, application.code, application.name);
                            String positiveText = b4_2.C().a(R.string.cancel_1);
                            String negativeText = b4_2.C().a(R.string.cancel);
                            // The application's code appears in the message text and also serves
                            // as the dialog's request key.
                            String requestKey = application.code;
                            // The dialog description goes to the view model's updateState; the
                            // fragment does not show a dialog itself.
                            dialogs.j(new DialogData(message, title, 1, requestKey, positiveText, negativeText, null, null, 928));
                        }
                    }
                    return unit;
                }
                case 11: {
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) receiverValue;
                    CourseActivity activity = (CourseActivity) argumentValue;
                    // A null tokenStorage raises the uninitialized-property error, and the throw
                    // null that follows ends the branch for the compiler.
                    AuthTokenStorage tokensStorage = activity.tokenStorage;
                    if (tokensStorage == null) {
                        NullChecks.throwUninitialized("tokensStorage");
                        throw null;
                    }
                    // The token is read from shared preferences under a fixed key. A missing token
                    // fails checkNotNull, so the callback never receives null.
                    String token = tokensStorage.preferences.getString("ru.zalvevel.prefs_storage.SIMA_TEAM_CONTENT_TOKEN", null);
                    NullChecks.checkNotNull(token);
                    callback.invoke(token);
                    return unit;
                }
                case 12: {
                    LogoutUseCase binding = (LogoutUseCase) receiverValue;
                    CourseFragment fragment = (CourseFragment) argumentValue;
                    CourseDetails details = (CourseDetails) value;
                    Logger logger = LogProvider.logger;
                    logger.tag("EducationCourseFr");
                    logger.log("course=" + details);
                    ((TextView) binding.mainTokenProvider).setText(details.getName());
                    ((TextView) binding.widgetUpdater).setText(details.getDescription());
                    ((com.bumptech.glide.o_2) com.bumptech.glide.b_2.b(fragment.getContext()).d(fragment)
                            .j(details.getImage()).b()).y((ImageView) binding.tokensStorage);
                    // The status text is shown exactly as received, while the colour check uses a
                    // lower-cased (Locale.ROOT) and trimmed copy, so letter case and surrounding
                    // spaces do not affect the colour. A status matching neither fixed string
                    // falls back to the theme's textColorPrimary. The two buttons below are
                    // visible only for a non-blank uri or video.
                    TextView statusView = (TextView) binding.analytics;
                    statusView.setText(details.getStatus());
                    String status = details.getStatus().toLowerCase(Locale.ROOT);
                    NullChecks.checkNotNullExpressionValue(status, "toLowerCase(...)");
                    String trimmedStatus = StringUtils.trim(status).toString();
                    // Status colour: "started" uses the primary colour, "completed" is green
                    statusView.setTextColor(NullChecks.areEqual(trimmedStatus, "\u043d\u0430\u0447\u0430\u0442")
                            ? UiHelpers.resolveThemeColor(fragment.requireContext(), R.attr.colorPrimary)
                            : NullChecks.areEqual(trimmedStatus, "\u043f\u0440\u043e\u0439\u0434\u0435\u043d")
                            ? fragment.requireContext().getColor(R.color.green)
                            : UiHelpers.resolveThemeColor(fragment.requireContext(), android.R.attr.textColorPrimary));
                    ((MaterialButton) binding.userApi).setVisibility(!StringUtils.isBlank(details.getUri()) ? 0 : 8);
                    ((MaterialButton) binding.context).setVisibility(!StringUtils.isBlank(details.getVideo()) ? 0 : gone);
                    return unit;
                }
                case 13: {
                    BaseFragment fragment = (ParticipantsSelectionFragment) receiverValue;
                    FragmentRouteSelectionBinding binding = (FragmentRouteSelectionBinding) argumentValue;
                    RunOnce event = (RunOnce) value;
                    // executed marks the event as consumed, so handing the same RunOnce object in
                    // again does nothing.
                    if (!event.executed) {
                        event.executed = true;
                        Logger logger = LogProvider.logger;
                        logger.tag(fragment.tag);
                        logger.log("scrollToTop");
                        ((RecyclerView) binding.recyclerView).postDelayed(new ScrollOrFocusRunnable(binding, 2), 300L);
                    }
                    return unit;
                }
                case 14: {
                    ParticipantsSelectionFragment fragment = (ParticipantsSelectionFragment) receiverValue;
                    View view = (RecyclerView) argumentValue;
                    int position = (Integer) value;
                    // The items are read from the view model at click time. A null list fails
                    // checkNotNull, and a position outside the list throws
                    // IndexOutOfBoundsException from List.get.
                    Object items = fragment.getSelectionViewModel().itemsLiveData.d();
                    NullChecks.checkNotNull(items);
                    SelectionItem item = (SelectionItem) ((List) items).get(position);
                    Logger logger = LogProvider.logger;
                    logger.log(LayoutUtilsKt.logAndBuildWithInt(logger, fragment.tag, "add clicked: pos=", position, "; ").append(item).toString());
                    // The add runs 300 ms later on the view but captures the item now, so it uses
                    // the item that was at the clicked position when the click happened.
                    view.postDelayed(new AddItemRunnable(2, fragment, item), 300L);
                    return unit;
                }
                // Kind 15 (Compose's text link hover/focus drawing, library code no caller builds) waits in StateDispatcher.2.java.
                // Kind 16 (Compose's placement of a flow's measured items, library code no caller builds) waits in StateDispatcher.2.java.
                case 17: {
                    MutableStateHolder stateHolder = (MutableStateHolder) receiverValue;
                    Emitter emitter = (Emitter) argumentValue;
                    // Ignores value and returns a new ComposedHolder built from the captured state
                    // holder and emitter on every call.
                    return new ComposedHolder(2, stateHolder, emitter);
                }
                // Kind 18 (Compose's text-links annotated string restyling, library code no caller builds) waits in StateDispatcher.2.java.
                // Kind 19 (Compose's text-links annotation pass, library code no caller builds) waits in StateDispatcher.2.java.
                // Kind 20 (Compose's placement of measured items, library code no caller builds) waits in StateDispatcher.2.java.
                case 21: {
                    TaxiRepository repository = (TaxiRepository) receiverValue;
                    TaxiDraft draft = (TaxiDraft) argumentValue;
                    SQLiteConnection connection = (SQLiteConnection) value;
                    NullChecks.checkNotNullParameter(connection, "_connection");
                    // The draft's adapter is the fifth one (taxi_draft).
                    repository.passengerRecordDao.insert(connection, draft);
                    return unit;
                }
                case 22: {
                    // Here receiver is the uuid to look up and argument is the repository, the
                    // reverse of the other taxi labels.
                    String uuid = (String) receiverValue;
                    TaxiRepository repository = (TaxiRepository) argumentValue;
                    SQLiteConnection connection = (SQLiteConnection) value;
                    NullChecks.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("SELECT * FROM taxi_records WHERE uuid = ? LIMIT 1");
                    TaxiRecord record;
                    try {
                        statement.bindText(1, uuid);
                        // Column indexes are resolved by name once, before stepping, and
                        // getColumnIndexOrThrow fails if any of the fifteen named columns is
                        // missing from the result.
                        int uuidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uuid");
                        int destinationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "destination");
                        int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
                        int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                        int deliveryAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delivery_at");
                        int creatorPhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "creator_phone");
                        int szIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sz");
                        int purposeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purpose");
                        int notGroupedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "not_grouped");
                        int autoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auto");
                        int autoNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auto_number");
                        int driverIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver");
                        int driverPhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_phone");
                        int autoTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auto_type");
                        // With LIMIT 1 a single step is enough. No matching uuid leaves record
                        // null, and that null is what the branch returns.
                        if (statement.step()) {
                            String recordUuid = statement.getText(uuidIndex);
                            String destinationText = statement.getText(destinationIndex);
                            TaxiDestination destination = TaxiRepository.parseDestination(destinationText);
                            String number = statement.getText(numberIndex);
                            TaxiRecordStatus status = TaxiRepository.parseStatus(statement.getText(statusIndex));
                            // Both timestamps are required: a NULL column, or a null result from
                            // parseInstant, ends in IllegalStateException rather than producing a
                            // record with a missing time.
                            Instant createdAt = FlagValue.parseInstant(statement.isNull(createdAtIndex) ? null : statement.getText(createdAtIndex));
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            Instant deliveryAt = FlagValue.parseInstant(statement.isNull(deliveryAtIndex) ? null : statement.getText(deliveryAtIndex));
                            if (deliveryAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            String creatorPhone = statement.getText(creatorPhoneIndex);
                            String sz = statement.getText(szIndex);
                            String purpose = statement.getText(purposeIndex);
                            // not_grouped is stored as an integer, and any non-zero value reads as
                            // true. The five driver and car columns may be NULL and then become
                            // null fields.
                            boolean notGrouped = (int) statement.getLong(notGroupedIndex) != 0;
                            String auto = statement.isNull(autoIndex) ? null : statement.getText(autoIndex);
                            String autoNumber = statement.isNull(autoNumberIndex) ? null : statement.getText(autoNumberIndex);
                            String driver = statement.isNull(driverIndex) ? null : statement.getText(driverIndex);
                            String driverPhone = statement.isNull(driverPhoneIndex) ? null : statement.getText(driverPhoneIndex);
                            String autoType = statement.isNull(autoTypeIndex) ? null : statement.getText(autoTypeIndex);
                            record = new TaxiRecord(recordUuid, destination, number, status, createdAt, deliveryAt,
                                    creatorPhone, sz, purpose, notGrouped, auto, autoNumber, driver, driverPhone, autoType);
                        } else {
                            record = null;
                        }
                    } finally {
                        // The statement is closed in finally, both after a row is read and when an
                        // exception is thrown.
                        statement.close();
                    }
                    return record;
                }
                case 23: {
                    TaxiRepository repository = (TaxiRepository) receiverValue;
                    TaxiAddress address = (TaxiAddress) argumentValue;
                    SQLiteConnection connection = (SQLiteConnection) value;
                    NullChecks.checkNotNullParameter(connection, "_connection");
                    // The address history's adapter is the fourth one (taxi_addresses_history).
                    repository.draftDao.insert(connection, address);
                    return unit;
                }
                case 24: {
                    ReceiversSelectionFragment fragment = (ReceiversSelectionFragment) receiverValue;
                    View view = (RecyclerView) argumentValue;
                    int position = (Integer) value;
                    // Same flow as label 14, but the items come from the receivers view model's
                    // loading holder, the log uses a fixed tag and the delayed runnable is built
                    // with kind 5.
                    Object items = fragment.getReceiversViewModel().loading.getValue();
                    NullChecks.checkNotNull(items);
                    employee.selection.SelectionItem item = (employee.selection.SelectionItem) ((List) items).get(position);
                    Logger logger = LogProvider.logger;
                    logger.log(LayoutUtilsKt.logAndBuildWithInt(logger, "ReceiversSelectionFr", "add clicked: pos=", position, "; ").append(item)
                            .toString());
                    view.postDelayed(new AddItemRunnable(5, fragment, item), 300L);
                    return unit;
                }
                case 25: {
                    RecordFragment fragment = (RecordFragment) receiverValue;
                    MeetingParticipant participant = (MeetingParticipant) argumentValue;
                    Logger logger = LogProvider.logger;
                    logger.tag(fragment.tag);
                    logger.log("onDeleteParticipantClick: " + participant);
                    // The clicked participant is passed to the record view model's toggleEmployee.
                    fragment.getRecordViewModel().toggleEmployee(participant);
                    return unit;
                }
                case 26: {
                    RestaurantDishFragment fragment = (RestaurantDishFragment) receiverValue;
                    DishResp.Ingredient ingredient = (DishResp.Ingredient) argumentValue;
                    int position = (Integer) value;
                    RestaurantCartViewModel viewModel = fragment.getCartViewModel();
                    String dishId = fragment.getArgs().dishId;
                    String ingredientCode = ingredient.getCode();
                    // position indexes the ingredient's variant list. Example: variants [v1, v2]
                    // with position 1 store v2 under the ingredient's code, both in the matching
                    // cart item and in the saved selections.
                    String variantCode = ((DishResp.Ingredient.Variant) ingredient.getVariants().get(position)).getCode();
                    NullChecks.checkNotNullParameter(ingredientCode, "ingredientId");
                    NullChecks.checkNotNullParameter(variantCode, "variantId");
                    RestaurantCartItem cartItem = null;
                    // Only the first cart item whose itemId equals the dish id from the fragment
                    // arguments is updated. When there is none, nothing in the cart changes.
                    for (Object candidate : viewModel.cartItems) {
                        if (NullChecks.areEqual(((RestaurantCartItem) candidate).itemId, dishId)) {
                            cartItem = (RestaurantCartItem) candidate;
                            break;
                        }
                    }
                    if (cartItem != null) {
                        if (cartItem.ingredients == null) {
                            cartItem.ingredients = new LinkedHashMap<>();
                        }
                        Map itemIngredients = cartItem.ingredients;
                        NullChecks.checkNotNull(itemIngredients);
                        itemIngredients.put(ingredientCode, variantCode);
                        viewModel.saveCartItem(cartItem);
                    }
                    // The choice is written into variantSelections even when no cart item matched,
                    // so variantSelections must already be set or checkNotNull fails. Its
                    // ingredients map is created on first use.
                    RestaurantCartSettings settings = viewModel.variantSelections;
                    NullChecks.checkNotNull(settings);
                    if (settings.ingredients == null) {
                        RestaurantCartSettings current = viewModel.variantSelections;
                        NullChecks.checkNotNull(current);
                        current.ingredients = new LinkedHashMap<>();
                    }
                    RestaurantCartSettings current = viewModel.variantSelections;
                    NullChecks.checkNotNull(current);
                    Map selections = current.ingredients;
                    NullChecks.checkNotNull(selections);
                    selections.put(ingredientCode, variantCode);
                    viewModel.saveSelections();
                    return unit;
                }
                case 27:
                    return applyLoadingState(value);
                case 28:
                    return deleteRecentStop(value);
                // Every label not matched above lands here, including values above 28. It
                // bulk-writes the recent stops list through the store's cache adapter.
                default: {
                    // receiver must be the store and argument the list of stops; value is the
                    // connection the rows are written on.
                    RecentStopStore store = (RecentStopStore) receiverValue;
                    List list = (List) argumentValue;
                    SQLiteConnection connection = (SQLiteConnection) value;
                    NullChecks.checkNotNullParameter(connection, "_connection");
                    store.cache.insert(connection, (Iterable) list);
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally; writing throw in front of it lets the compiler treat
            // the catch block as leaving the method.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds a label 18 dispatcher that keeps the span as receiver and the layout params as
     * argument.
     */
    public StateDispatcher(TextSelectionHelper helper, SpanInfo span, LayoutParams params) {
        label = 18;
        receiver = span;
        argument = params;
    }

    /**
     * Throws the given throwable unchanged, whether checked or not: the cast to T is erased at
     * runtime, so no wrapping happens and callers see the original type. The declared
     * RuntimeException return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
