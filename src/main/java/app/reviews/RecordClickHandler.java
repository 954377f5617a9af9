/*
 * Handles clicks on TaxiRecordFragment's buttons, picking the action by variant. Every branch
 * first logs the click with the fragment tag. Variant 0 navigates up. Variant 1 posts a
 * confirmation DialogData to the view model's updateState. Variant 2 shows a yes/no dialog about
 * the driver's phone. Any other variant builds the review sheet and stores three of its functions
 * in fragment fields, which FragmentValueObserver later invokes with activity results.
 */
package app.reviews;

import android.app.Dialog;
import android.view.View;

import app.coroutines.ClickAction;
import app.coroutines.ComposeLambda;
import app.di2.AppBase;
import app.dispatch.ReviewRepository;
import app.flow2.CameraScanFragment;
import app.flow2.DialogData;
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRecord;
import support2.NullChecks;
import support2.ObjectHolder;
import app.ui.helpers.UiHelpers;
import ru.zalvevel.corpapp.feature.reviews.ReviewUploader;
import app.util2.AppUtilsKt;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.internal.measurement.StringProvider;
import kotlin.jvm.functions.Function1;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget;
import ru.zalvevel.corpapp.feature.taxi.record.TaxiRecordFragment;
import ru.zalvevel.slp.helper.StringResolver;

import java.util.List;

public final class RecordClickHandler implements View.OnClickListener {
    public final int variant;
    public final TaxiRecordFragment fragment;


    public RecordClickHandler(TaxiRecordFragment taxiRecordFragment, int i) {
        this.variant = i;
        this.fragment = taxiRecordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                TaxiRecordFragment taxiRecordFragment = this.fragment;
                // Calling getClass dereferences the view, so a null view throws
                // NullPointerException here before anything is logged.
                view.getClass();
                UiHelpers.logViewClick(view, taxiRecordFragment.tag);
                NavHostFragment.findNavController(taxiRecordFragment).navigateUp();
                break;
            case 1:
                TaxiRecordFragment taxiRecordFragment2 = this.fragment;
                view.getClass();
                UiHelpers.logViewClick(view, taxiRecordFragment2.tag);
                TaxiRecordViewModel viewModel = taxiRecordFragment2.getRecordViewModel();
                StringResolver appHelper = AppBase.appHelper;
                // The dialog data carries the confirmation message, title, two button labels and a
                // ClickAction bound to this view model. The trailing numbers are passed through
                // unchanged.
                viewModel.updateState.setValue(new DialogData(StringProvider.instance().getString(R.string.taxi_cancel_record_confirmation), StringProvider.instance().getString(R.string.attention), 0, null, StringProvider.instance().getString(R.string.cancel_1), StringProvider.instance().getString(R.string.cancel), new ClickAction(23, viewModel), null, 812));
                break;
            case 2:
                TaxiRecordFragment taxiRecordFragment3 = this.fragment;
                view.getClass();
                UiHelpers.logViewClick(view, taxiRecordFragment3.tag);
                // The holder starts empty and is handed to both dialog callbacks before the dialog
                // exists. It is filled below before show(), so a button press finds the dialog to
                // cancel.
                final ObjectHolder objectHolder = new ObjectHolder();
                TaxiRecord taxiRecordEntity = (TaxiRecord) taxiRecordFragment3.getRecordViewModel().recordLiveData.getValue();
                String str = taxiRecordEntity != null ? taxiRecordEntity.getDriverPhone() : null;
                // "???" is shown in the title when there is no loaded record or no driver phone.
                if (str == null) {
                    str = "???";
                }
                Dialog dialog = CameraScanFragment.showYesNoDialog(taxiRecordFragment3, taxiRecordFragment3.getString(R.string.taxi_call_dialog_title, str), taxiRecordFragment3.getString(R.string.taxi_call_dialog_message), new DialogCancelAction(objectHolder, 0), new ComposeLambda(4, taxiRecordFragment3, objectHolder), taxiRecordFragment3.getString(R.string.call), taxiRecordFragment3.getString(R.string.cancel), 368);
                objectHolder.value = dialog;
                dialog.show();
                break;
            default:
                TaxiRecordFragment taxiRecordFragment4 = this.fragment;
                view.getClass();
                UiHelpers.logViewClick(view, taxiRecordFragment4.tag);
                Object value = taxiRecordFragment4.getRecordViewModel().recordLiveData.getValue();
                // A review can only be built for a loaded record. An empty recordLiveData throws
                // here.
                NullChecks.checkNotNull(value);
                ReviewUploader reviewUploader = taxiRecordFragment4.locationHelper;
                // These two fields are filled by injectIfNeeded. If they are still null, a named
                // uninitialized-property exception is thrown instead of passing null along.
                if (reviewUploader == null) {
                    NullChecks.throwUninitializedPropertyAccessException("reviewUploader");
                    throw null;
                }
                TaxiRecordViewModel recordViewModel = taxiRecordFragment4.getRecordViewModel();
                ReviewRepository reviewsDao = taxiRecordFragment4.tileHelper;
                if (reviewsDao == null) {
                    NullChecks.throwUninitializedPropertyAccessException("reviewsDao");
                    throw null;
                }
                List<Function1<?, ?>> reviewSheet = AppUtilsKt.buildReviewSheet(taxiRecordFragment4, ReviewTarget.TAXI, (TaxiRecord) value, reviewUploader, recordViewModel, reviewsDao, taxiRecordFragment4.mapPermissionLauncher, taxiRecordFragment4.photoLauncher, taxiRecordFragment4.settingsLauncher);
                // The list must hold at least three functions, otherwise IndexOutOfBoundsException
                // is thrown. Index 0 goes to statusAnimator, 1 to tripAnimator and 2 to
                // cancelAnimator, matching FragmentValueObserver's variants 0, 1 and default.
                taxiRecordFragment4.statusAnimator = reviewSheet.get(0);
                taxiRecordFragment4.tripAnimator = reviewSheet.get(1);
                taxiRecordFragment4.cancelAnimator = reviewSheet.get(2);
                break;
        }
    }
}
