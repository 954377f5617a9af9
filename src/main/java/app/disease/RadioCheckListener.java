/*
 * Routes MaterialButtonToggleGroup check events to one of six fragments, chosen by kind:
 * ShareFragment, CreateGreetingCardFragment, Create2NdflFragment, CreateForTimeFragment,
 * CreateLeaveCompanyFragment or CreateTaxiRecordFragment. Each branch acts only when isChecked is
 * true, so the event for the button being unchecked is ignored. Each branch then maps the checked
 * button id to an enum value for that screen's view model. A write is skipped when the holder
 * already yields the same value, compared by identity, so re-checking a button does not refresh or
 * save again. Only the taxi branch throws on an unknown id; the other branches ignore it.
 */
package app.disease;

import androidx.lifecycle.i0_2;

import java.time.LocalDateTime;

import app.greetings.CreateCardViewModel;
import ru.zalvevel.corpapp.feature.greeting_cards.create.ReceiverType;

import androidx.fragment.app.Fragment;

import share.QrPlatform;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.taxi.TaxiAutoType;
import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination;
import ru.zalvevel.corpapp.feature.applications.create_2ndfl.Create2NdflFragment;
import ru.zalvevel.corpapp.feature.applications.create_for_time.CreateForTimeFragment;
import ru.zalvevel.corpapp.feature.applications.create_leave_company.CreateLeaveCompanyFragment;
import ru.zalvevel.corpapp.feature.extra.ShareFragment;
import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardFragment;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordFragment;

import app.taxi.create.CreateTaxiRecordViewModel;

import app.brirofen.ApplicationKind;
import app.brirofen.ApplicationsViewModel;

import app.applications4.CreateForTimeViewModel;
import app.applications4.EquipmentListItem;

import app.base.CreateLeaveViewModel;
import app.base.LeaveMode;

import com.google.android.material.button.MaterialButtonToggleGroup;

import support2.NullChecks;

import qv.Logger;
import qv.LogProvider;

/** Handles checked buttons of several screens; {@code kind} selects the screen. */
public final class RadioCheckListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final int kind;
    /**
     * Cast to the fragment type that matches kind on each event; a mismatch throws
     * ClassCastException.
     */
    public final Fragment target;

    public RadioCheckListener(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        switch (this.kind) {
            case 0:
                ShareFragment shareFragment = (ShareFragment) this.target;
                if (isChecked) {
                    // Ids other than the two platform buttons fall through without any call.
                    if (checkedId == R.id.btn_android) {
                        shareFragment.selectPlatform(QrPlatform.ANDROID);
                    } else if (checkedId == R.id.btn_ios) {
                        shareFragment.selectPlatform(QrPlatform.IOS);
                    }
                }
                break;
            case 1:
                CreateGreetingCardFragment createGreetingCardFragment = (CreateGreetingCardFragment) this.target;
                if (isChecked) {
                    if (checkedId == R.id.btn_type_one) {
                        Logger logger = LogProvider.instance;
                        logger.setTag("CreateGreetingCardFr");
                        logger.debug("typeChecked: one");
                        CreateCardViewModel cardViewModel = (CreateCardViewModel) createGreetingCardFragment.getViewModel();
                        ReceiverType cardKind = ReceiverType.SINGLE;
                        i0_2 cardKindData = cardViewModel.cardKindLiveData;
                        // The write and the refresh happen only when d() returns something other
                        // than SINGLE, so checking the already selected type triggers no reload.
                        if (cardKindData.d() != cardKind) {
                            cardKindData.j(cardKind);
                            cardViewModel.refresh();
                        }
                    } else if (checkedId == R.id.btn_type_few) {
                        Logger logger2 = LogProvider.instance;
                        logger2.setTag("CreateGreetingCardFr");
                        logger2.debug("typeChecked: few");
                        CreateCardViewModel fewCardViewModel = (CreateCardViewModel) createGreetingCardFragment.getViewModel();
                        ReceiverType fewCardKind = ReceiverType.FEW;
                        i0_2 fewCardKindData = fewCardViewModel.cardKindLiveData;
                        // Same rule as the SINGLE branch: a FEW value already in place means no
                        // write and no refresh.
                        if (fewCardKindData.d() != fewCardKind) {
                            fewCardKindData.j(fewCardKind);
                            fewCardViewModel.refresh();
                        }
                    }
                }
                break;
            case 2:
                Create2NdflFragment create2NdflFragment = (Create2NdflFragment) this.target;
                if (isChecked) {
                    if (checkedId == R.id.btn_type_bank) {
                        Logger logger3 = LogProvider.instance;
                        logger3.setTag("Create2NdflFr");
                        logger3.debug("typeChecked: bank");
                        ApplicationsViewModel bankViewModel = create2NdflFragment.getViewModel9();
                        ApplicationKind bankKind = ApplicationKind.BANK;
                        i0_2 bankTypeData = bankViewModel.applicationType;
                        // Unlike the greeting-card branch, a changed application kind is written
                        // without any refresh call.
                        if (bankTypeData.d() != bankKind) {
                            bankTypeData.j(bankKind);
                        }
                    } else if (checkedId == R.id.btn_type_any) {
                        Logger logger4 = LogProvider.instance;
                        logger4.setTag("Create2NdflFr");
                        logger4.debug("typeChecked: any");
                        ApplicationsViewModel anyViewModel = create2NdflFragment.getViewModel9();
                        ApplicationKind anyKind = ApplicationKind.ANY;
                        i0_2 anyTypeData = anyViewModel.applicationType;
                        if (anyTypeData.d() != anyKind) {
                            anyTypeData.j(anyKind);
                        }
                    }
                }
                break;
            case 3:
                CreateForTimeFragment createForTimeFragment = (CreateForTimeFragment) this.target;
                if (isChecked) {
                    if (checkedId == R.id.btn_type_time) {
                        Logger logger5 = LogProvider.instance;
                        logger5.setTag("CreateForTimeFr");
                        logger5.debug("typeChecked: time");
                        CreateForTimeViewModel timeViewModel = createForTimeFragment.getViewModel();
                        EquipmentListItem timeMode = EquipmentListItem.FOR_TIME;
                        androidx.lifecycle.MutableLiveData<EquipmentListItem> timeTypeData = timeViewModel.applicationType;
                        // This view model exposes a MutableLiveData, so getValue and setValue are
                        // used. setValue must run on the main thread, which is where toggle-group
                        // listeners are called.
                        if (timeTypeData.getValue() != timeMode) {
                            timeTypeData.setValue(timeMode);
                        }
                    } else if (checkedId == R.id.btn_type_days) {
                        Logger logger6 = LogProvider.instance;
                        logger6.setTag("CreateForTimeFr");
                        logger6.debug("typeChecked: days");
                        CreateForTimeViewModel daysViewModel = createForTimeFragment.getViewModel();
                        EquipmentListItem daysMode = EquipmentListItem.FOR_DAYS;
                        androidx.lifecycle.MutableLiveData<EquipmentListItem> daysTypeData = daysViewModel.applicationType;
                        if (daysTypeData.getValue() != daysMode) {
                            daysTypeData.setValue(daysMode);
                        }
                    }
                }
                break;
            case 4:
                CreateLeaveCompanyFragment createLeaveCompanyFragment = (CreateLeaveCompanyFragment) this.target;
                if (isChecked) {
                    // Uses the same button ids as CreateForTimeFragment, mapped to LeaveMode
                    // instead of EquipmentListItem.
                    if (checkedId == R.id.btn_type_time) {
                        Logger logger7 = LogProvider.instance;
                        logger7.setTag("CreateLeaveCompanyFr");
                        logger7.debug("typeChecked: time");
                        CreateLeaveViewModel leaveTimeViewModel = createLeaveCompanyFragment.getViewModel();
                        LeaveMode leaveTimeMode = LeaveMode.FOR_TIME;
                        i0_2 leaveTimeData = leaveTimeViewModel.leaveType;
                        if (leaveTimeData.d() != leaveTimeMode) {
                            leaveTimeData.j(leaveTimeMode);
                        }
                    } else if (checkedId == R.id.btn_type_days) {
                        Logger logger8 = LogProvider.instance;
                        logger8.setTag("CreateLeaveCompanyFr");
                        logger8.debug("typeChecked: days");
                        CreateLeaveViewModel leaveDaysViewModel = createLeaveCompanyFragment.getViewModel();
                        LeaveMode leaveDaysMode = LeaveMode.FOR_DAYS;
                        i0_2 leaveDaysData = leaveDaysViewModel.leaveType;
                        if (leaveDaysData.d() != leaveDaysMode) {
                            leaveDaysData.j(leaveDaysMode);
                        }
                    }
                }
                break;
            default:
                // Kind 5 and every kind outside 0 to 4, including negative ones, lands in this
                // taxi branch.
                CreateTaxiRecordFragment createTaxiRecordFragment = (CreateTaxiRecordFragment) this.target;
                if (isChecked) {
                    TaxiDestination taxiDestination = checkedId == R.id.btn_destination_work
                            ? TaxiDestination.WORK
                            : checkedId == R.id.btn_destination_other
                                    ? TaxiDestination.OTHER
                                    : null;
                    // Any checked id other than the two destination buttons throws an
                    // IllegalStateException with no message, before anything is logged or written.
                    if (taxiDestination == null) {
                        throw new IllegalStateException();
                    }
                    Logger logger9 = LogProvider.instance;
                    logger9.setTag(createTaxiRecordFragment.TAG);
                    logger9.debug("destination checked: " + taxiDestination);
                    CreateTaxiRecordViewModel taxiViewModel = createTaxiRecordFragment.getScreenViewModel();
                    NullChecks.checkParam(taxiDestination, "dest");
                    i0_2 destinationData = taxiViewModel.destinationLiveData;
                    if (destinationData.d() != taxiDestination) {
                        destinationData.j(taxiDestination);
                        // The date-time is recomputed from the new destination and
                        // currentDateWrapper's nowDateTime, so changing destination overwrites the
                        // date-time written before.
                        taxiViewModel.dateTimeLiveData.j(taxiDestination.defaultDateTime(taxiViewModel.currentDateWrapper.nowDateTime()));
                        // The auto type is derived from dateTimeLiveData's d() after the date-time
                        // write above, and persistDraftAsync runs last, after all three writes.
                        taxiViewModel.autoTypeLiveData.j(TaxiAutoType.Companion.valueOfDatetime((LocalDateTime) taxiViewModel.dateTimeLiveData.d()));
                        taxiViewModel.persistDraftAsync();
                    }
                }
                break;
        }
    }
}
