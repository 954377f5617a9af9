/*
 * Keeps the edit-visitor form state, namely the name, birthdate, visitor type and selected car as
 * LiveData plus a navigateBack LiveData, together with the ApplicationDao and the id of the
 * visitor being edited. The constructor creates every LiveData empty and then launches a coroutine
 * in viewModelScope, so until that coroutine sets them, getValue on these fields returns null.
 */
package ui.editvisitor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.base.ui.BaseErrorHandler;
import app.async.SuspendBlock;
import app.model.ApplicationDao;
import app.model.PassRecord;
import app.model.JalraVioCar;
import app.model.VisitorType;

import app.coroutines.CoroutineLauncher;

import java.time.LocalDate;

import support2.NullChecks;

public final class EditVisitorViewModel extends BaseErrorHandler {
    public PassRecord visitor;
    public final Integer visitorId;
    public final ApplicationDao applicationsDao;
    public final LocalDate defaultBirthdate;
    public final VisitorType defaultType;
    public final MutableLiveData<String> visitorName;
    public final MutableLiveData<LocalDate> birthdate;
    public final MutableLiveData<VisitorType> visitorType;
    public final MutableLiveData<JalraVioCar> selectedCar;
    public final MutableLiveData navigateBack;

    public EditVisitorViewModel(Integer visitorId, ApplicationDao applicationsDao) {
        // Only applicationsDao is checked; visitorId may be null.
        NullChecks.checkNotNullParameter(applicationsDao, "applicationsDao");
        this.visitorId = visitorId;
        this.applicationsDao = applicationsDao;
        // Both defaults are fixed per instance: birthdate 1990-01-01 and type DRIVER.
        defaultBirthdate = LocalDate.of(1990, 1, 1);
        defaultType = VisitorType.DRIVER;
        visitorName = new MutableLiveData<>();
        birthdate = new MutableLiveData<>();
        visitorType = new MutableLiveData<>();
        selectedCar = new MutableLiveData<>();
        navigateBack = new MutableLiveData();
        // Loads the edited visitor or fills in the defaults for a new one
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendBlock(this, null, 26), 3);
    }
}
