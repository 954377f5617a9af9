package app.greetings;

import androidx.lifecycle.i0_2;

import app.base.ui.BaseErrorHandler;
import app.contacts.EmployersRepository;
import app.contacts.SettingsCache;
import app.employers.Employee;
import app.flow2.DialogData;

import com.google.android.gms.internal.measurement.b4_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import prefs.ContactsPrefs;

import ru.zalvevel.corpapp.R;

import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme;
import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi;
import ru.zalvevel.corpapp.feature.greeting_cards.create.ReceiverType;

/**
 * The state of the greeting-card screen, shared by its fragments through the activity: the card
 * kind (one receiver or several), the receivers, the chosen image and the loaded card images.
 */
public final class CreateCardViewModel extends BaseErrorHandler {
    public final List cardThemes;
    public final String employeeCode;
    public final Boolean sendNotification;
    public final DorlaRenApi dorlaRenApi;
    /** The card images loaded once per screen; DorlaRenViewModel fills it. */
    public List<ru.zalvevel.corpapp.core.network.api.greeting_cards.GreetingCardImage> cardImages = new ArrayList<>();
    public final List<ReceiverItem> receivers = new ArrayList<>();
    public Employee selectedEmployee;
    public final i0_2 cardKindLiveData = new i0_2(ReceiverType.SINGLE);
    public final i0_2 receiverItems = new i0_2();
    public final i0_2 selectedImage = new i0_2();
    public final i0_2 themeSelectable;
    public final i0_2 isLoading = new i0_2();
    public final i0_2 completedEvent = new i0_2();
    /** The receiver picker to open: a OneShotValue of the card kind (CreateCardViewModelAction 1). */
    public final i0_2 selectReceiverEvent = new i0_2();
    public final ContactsPrefs employeesStorage;
    public final EmployersRepository employersUpdater;
    public final SettingsCache employersUpdateWorker;
    public final xh.m_2 ioScheduler;
    public final yh.e_2 uiScheduler;

    /**
     * The clock and the DAO the factory hands in are used by the screen's other steps, not by
     * this state.
     */
    public CreateCardViewModel(List cardThemes, String employeeCode, Boolean sendNotification, DorlaRenApi dorlaRenApi,
                               Object employeesStorage, Object employersUpdater, Object employersUpdateWorker,
                               Object clock, Object employeeDao, Object ioScheduler, Object uiScheduler) {
        this.cardThemes = cardThemes;
        this.employeeCode = employeeCode;
        this.sendNotification = sendNotification;
        this.dorlaRenApi = dorlaRenApi;
        this.employeesStorage = (ContactsPrefs) employeesStorage;
        this.employersUpdater = (EmployersRepository) employersUpdater;
        this.employersUpdateWorker = (SettingsCache) employersUpdateWorker;
        this.ioScheduler = (xh.m_2) ioScheduler;
        this.uiScheduler = (yh.e_2) uiScheduler;
        // Only a single theme that is not available disables theme selection; an empty list
        // leaves it enabled.
        this.themeSelectable = new i0_2(cardThemes.size() != 1 || !isThemeAvailable((GreetingCardTheme) cardThemes.get(0)));
        // A card to a given employee (a reply, or from the employee's card) starts with that
        // employee as its receiver, read from the directory.
        if (employeeCode != null) {
            this.disposables.add(new app.employers.EmployersRepository(ru.zalvevel.corpapp.core.database.RoomDb.Companion.getInstance())
                    .fetchEmployer(employeeCode).subscribeOn(this.ioScheduler).observeOn(this.uiScheduler)
                    .subscribe(employee -> {
                        selectedEmployee = (Employee) employee;
                        refresh();
                    }, error -> handleError((Throwable) error, false, true)));
        }
    }

    /** A theme is selectable only with no preset receiver and when it is not BIRTHDAY. */
    private boolean isThemeAvailable(GreetingCardTheme theme) {
        return employeeCode == null && theme != GreetingCardTheme.BIRTHDAY;
    }

    /** Publishes the receivers for the current card kind: the selected employee, or a copy of the list. */
    public final void refresh() {
        if (cardKindLiveData.d() == ReceiverType.SINGLE) {
            Employee employee = selectedEmployee;
            boolean anonymously = sendNotification != null && sendNotification;
            receiverItems.h(employee == null ? Collections.emptyList()
                    : Collections.singletonList(new ReceiverItem(0, employee, null, anonymously)));
        } else {
            receiverItems.h(new ArrayList<>(receivers));
        }
    }

    public final void notifyReceiversChanged() {
        refresh();
    }

    /** Choosing the kind it already has changes nothing. */
    public final void setReceiverType(ReceiverType type) {
        if (cardKindLiveData.d() != type) {
            cardKindLiveData.j(type);
            refresh();
        }
    }

    /** Removes every receiver with the same employee id or the same group id. */
    public final void removeReceiver(ReceiverItem receiver) {
        receivers.removeIf(item -> (item.employee != null && receiver.employee != null && item.employee.getId().equals(receiver.employee.getId()))
                || (item.group != null && receiver.group != null && item.group.id.equals(receiver.group.id)));
        refresh();
    }

    /**
     * An image whose theme makes selection unavailable also turns a several-receivers card back
     * into a single-receiver one.
     */
    public final void selectImage(ru.zalvevel.corpapp.core.network.api.greeting_cards.GreetingCardImage image) {
        selectedImage.j(image);
        if (image == null) {
            return;
        }
        Boolean available = isThemeAvailable(image.getTheme());
        if (!available.equals(themeSelectable.d())) {
            themeSelectable.j(available);
            if (!available && cardKindLiveData.d() != ReceiverType.SINGLE) {
                cardKindLiveData.j(ReceiverType.SINGLE);
                refresh();
            }
        }
    }

    /**
     * Runs the action when the employees were synced before; else asks to sync them first (yes
     * syncs and then runs it, no closes the screen).
     */
    public final void execute(kotlin.jvm.functions.Function0 action) {
        if (this.employeesStorage.getContactsLastUpdated() != 0L) {
            action.invoke();
            return;
        }
        this.updateState.j(new DialogData(b4_2.C().a(R.string.sync_first), null, 0, null, b4_2.C().a(R.string.common_yes),
                b4_2.C().a(R.string.common_no), () -> syncEmployeesAndRun(action), new CreateCardViewModelAction(this, 2), 14));
    }

    /** Downloads the employees, then runs the action and schedules the daily sync again. */
    private Object syncEmployeesAndRun(kotlin.jvm.functions.Function0 action) {
        this.disposables.add(this.employersUpdater.downloadEmployers()
                .subscribeOn(this.ioScheduler).observeOn(this.uiScheduler)
                .doOnSubscribe(disposable -> this.isLoading.j(Boolean.TRUE))
                .doFinally(() -> this.isLoading.j(Boolean.FALSE))
                .subscribe(() -> {
                    action.invoke();
                    this.employersUpdateWorker.refresh();
                }, error -> handleError(error, false, true)));
        return kotlin.Unit.INSTANCE;
    }
}
