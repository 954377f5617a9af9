/*
 * Four callbacks around creating a 2-NDFL application share one ApplicationsViewModel, and the
 * type fixed at construction picks which one runs. Type 1 builds the request from the view model's
 * dates, application kind, bank name and comment text, and returns a completion-only stream. Type
 * 2 reacts to the subscription handle by switching loading on. Type 0 handles the Integer result
 * by posting an alert and then signalling the close event. Any other type passes the Throwable to
 * the view model's error handler.
 */
package app.brirofen;

import androidx.lifecycle.i0_2;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.internal.measurement.b4_2;

import app.draberel.LayoutUtilsKt;

import app.di2.AppBase;

import io.reactivex.Single;
import kotlin.text.StringsKt;
import io.reactivex.disposables.Disposable;

import kotlin.NoWhenBranchMatchedException;

import util.ErrorFactory;

import java.time.LocalDate;


import kotlin.Unit;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationReq;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApiDefaults;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.StringResolver;

import support2.NullChecks;

import app.text2.StringUtils;

/**
 * Each instance only accepts the value type its case casts to, so pairing an instance with the
 * wrong stream fails with ClassCastException.
 */
public final class Create2NdflActionConsumer implements Function1 {
   public final int type;
   public final ApplicationsViewModel viewModel;

   public Create2NdflActionConsumer(ApplicationsViewModel viewModel, int type) {
      this.type = type;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      int type = this.type;
      Unit unit = Unit.INSTANCE;
      ApplicationsViewModel viewModel = this.viewModel;
      switch (type) {
         case 0: {
            Integer created = (Integer) value;
            i0_2 alertState = viewModel.alertState;
            StringResolver resolver = AppBase.appHelper;
            String message = b4_2.C().a(R.string.applications_created);
            alertState.j(new OneShotValue(message));
            // The alert is posted before the close event (dateValidation) is signalled.
            LayoutUtilsKt.registerLifecycleHelper(viewModel.dateValidation);
            return unit;
         }
         case 1: {
            String barcode = (String) value;
            NullChecks.checkNotNullParameter(barcode, "barcode");
            String userId = viewModel.userStorage.getUserId();
            // Without a user id, invoke throws a 401-style error itself, so no request is built
            // and the caller gets the exception instead of a Single.
            if (userId == null) {
               throw ErrorFactory.createHttpError(401, 4, "userId == null");
            }
            Object companionRef = ApplicationReq.Create2ndflParams.Companion;
            // dateFrom, dateTo and applicationType must already hold values, because checkNotNull
            // fails on null and the request cannot be built without them.
            Object fromValue = viewModel.dateFrom.d();
            NullChecks.checkNotNull(fromValue);
            LocalDate fromDate = (LocalDate) fromValue;
            ApplicationReq.Create2ndflParams.Companion companion = ApplicationReq.Create2ndflParams.Companion;
            // Both dates use the companion's shared format, so the from and to strings always have
            // the same shape.
            String fromText = fromDate.format(companion.getDateFormat());
            NullChecks.checkNotNullExpressionValue(fromText, "format(...)");
            Object toValue = viewModel.dateTo.d();
            NullChecks.checkNotNull(toValue);
            String toText = ((LocalDate) toValue).format(companion.getDateFormat());
            NullChecks.checkNotNullExpressionValue(toText, "format(...)");
            Object typeValue = viewModel.applicationType.d();
            NullChecks.checkNotNull(typeValue);
            // Ordinal 0 sends the trimmed bank name, and ordinal 1 sends an empty bank. Any
            // further kind throws NoWhenBranchMatchedException, so adding an ApplicationKind needs
            // a branch here.
            int ordinal = ((ApplicationKind) typeValue).ordinal();
            String bankText;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  throw new NoWhenBranchMatchedException();
               }
               bankText = "";
            } else {
               bankText = StringUtils.trim(viewModel.bankName).toString();
            }

            String commentText = StringUtils.trim(viewModel.anyName).toString();
            // isBank and the operation take their declared defaults (a non-blank bank; the shared
            // operation name), written out since Java cannot use Kotlin's default arguments.
            ApplicationReq.Create2ndflParams params = new ApplicationReq.Create2ndflParams(barcode, fromText, toText, bankText, commentText, !StringsKt.isBlank(bankText));
            // ignoreElement drops the response value, so subscribers only learn whether creation
            // completed or failed.
            Single request = ApplicationsApiDefaults.createApplicationWithDefaults(viewModel.applicationsApi, userId, null, "SL_create2NDFL", new ApplicationReq("sharing_with_devices", params), 2, null);
            return request.ignoreElement();
         }
         case 2: {
            Disposable handle = (Disposable) value;
            // Loading is switched on as soon as the subscription handle arrives, before any
            // response.
            viewModel.loadingState.j(Boolean.TRUE);
            return unit;
         }
         default: {
            Throwable error = (Throwable) value;
            NullChecks.checkNotNull(error);
            viewModel.handleError(error, false, true);
            return unit;
         }
      }
   }
}
