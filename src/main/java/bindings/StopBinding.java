package bindings;

import android.view.View;

import com.google.gson.Gson;

import prefs.BirthdaysPrefs;
import prefs.ContactsPrefs;
import prefs.UserStorage;
import ru.zalvevel.corpapp.core.database.dao.user.UserDao;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;

/**
 * The views of greeting_cards_fragment_select_image that the image selection screen keeps after
 * inflating it, in the order the screen passes them; each user casts a view to its own type.
 * The transport stop selection screen's binding was merged into the same class: its seven views
 * are read under the names below the first constructor. Three more seven-view bindings share that
 * constructor, each reading its views under its own names: the gym record screen's, the
 * NorleTia list's and the notification group row's (notif_item_group, root first).
 */
public final class StopBinding {
    public final View root;
    public final View btnRetryLoad;
    public final View btnUploadImage;
    public final View groupLoadError;
    public final View ivClose;
    public final View progress;
    public final View rvImages;
    public final View tvPlaceholder;

    public StopBinding(View root, View btnRetryLoad, View btnUploadImage, View groupLoadError, View ivClose,
            View progress, View rvImages, View tvPlaceholder) {
        this.root = root;
        this.btnRetryLoad = btnRetryLoad;
        this.btnUploadImage = btnUploadImage;
        this.groupLoadError = groupLoadError;
        this.ivClose = ivClose;
        this.progress = progress;
        this.rvImages = rvImages;
        this.tvPlaceholder = tvPlaceholder;
    }

    public View mapButton;
    public View actionButton;
    public View retryButton;
    public View errorLayout;
    public View closeButton;
    public View progressBar;
    public View stopsList;
    public View recyclerView;
    public View routeName;
    public View titleView;
    public View cancelButton;
    public View dateText;
    public View descriptionText;
    public View gymNameText;
    public View timeText;
    public View statusText;
    public View noDataButton;
    public View searchEditText;
    public View searchCancelIcon;
    public View sortIcon;
    public View noDataLayout;
    public View loadingBar;
    public View employeeList;
    public View ivRemoved;
    public View tvBadge;
    public View tvGroup;
    public View tvNotifMessage;
    public View tvNotifTitle;
    public View tvTime;

    public StopBinding(View btnMap, View btnRetry, View containerError, View ivClose, View loadProgress, View rvStops,
            View tvRouteName) {
        this(btnMap, btnRetry, null, containerError, ivClose, loadProgress, rvStops, null);
        this.mapButton = btnMap;
        this.actionButton = btnMap;
        this.retryButton = btnRetry;
        this.errorLayout = containerError;
        this.closeButton = ivClose;
        this.progressBar = loadProgress;
        this.stopsList = rvStops;
        this.recyclerView = rvStops;
        this.routeName = tvRouteName;
        this.titleView = tvRouteName;
        this.cancelButton = btnMap;
        this.dateText = containerError;
        this.descriptionText = ivClose;
        this.gymNameText = loadProgress;
        this.timeText = rvStops;
        this.statusText = tvRouteName;
        this.noDataButton = btnMap;
        this.searchEditText = btnRetry;
        this.searchCancelIcon = containerError;
        this.sortIcon = ivClose;
        this.noDataLayout = loadProgress;
        this.loadingBar = rvStops;
        this.employeeList = tvRouteName;
        this.ivRemoved = btnRetry;
        this.tvBadge = containerError;
        this.tvGroup = ivClose;
        this.tvNotifMessage = loadProgress;
        this.tvNotifTitle = rvStops;
        this.tvTime = tvRouteName;
    }

    /**
     * The birthdays team uploader R8 merged in as well (AppComponent's createTeamRepository builds
     * it): its seven dependencies, in that order.
     */
    public SimaTeamApi simaTeamApi;
    public UserDao userDao;
    public BirthdaysPrefs prefsStorage;
    public ContactsPrefs contactsPrefs;
    public UserStorage userStorage;
    public Gson gson;
    public Object ioScheduler;

    public StopBinding(SimaTeamApi simaTeamApi, UserDao userDao, BirthdaysPrefs prefsStorage, ContactsPrefs contactsPrefs,
            UserStorage userStorage, Gson gson, Object ioScheduler) {
        this(null, null, null, null, null, null, null, null);
        this.simaTeamApi = simaTeamApi;
        this.userDao = userDao;
        this.prefsStorage = prefsStorage;
        this.contactsPrefs = contactsPrefs;
        this.userStorage = userStorage;
        this.gson = gson;
        this.ioScheduler = ioScheduler;
    }
}
