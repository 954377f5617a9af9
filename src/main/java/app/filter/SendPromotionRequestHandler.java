/*
 * Acts as a Kotlin Function1 whose behaviour is picked by the type given at construction, and
 * every branch works on one GaldeRenViewModel. Type 0 takes a user id, builds a
 * SendJobPromotionReq from the form values held in the view model, and returns the result of the
 * API call. Type 1 passes a Throwable to handleError. Any other type hands Boolean.TRUE to
 * loadingState and returns Unit.
 */
package app.filter;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import app.coroutines.StringBuilderHelper;

import helpers.PhoneFormatter;

import ru.zalvevel.corpapp.core.network.api.job_promotions.GaldeRenApiDefaults;
import ru.zalvevel.corpapp.core.network.api.job_promotions.SendJobPromotionReq;

import kotlin.jvm.functions.Function1;

import support2.NullChecks;

import kotlin.Unit;

public final class SendPromotionRequestHandler implements Function1 {

    // 0: builds and sends the request, 1: error handler, otherwise: subscription handler
    public final int type;

    public final GaldeRenViewModel viewModel;

    public SendPromotionRequestHandler(GaldeRenViewModel galdeRenViewModel, int type) {
        this.type = type;
        this.viewModel = galdeRenViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.type) {
            case 0: {
                String userId = (String) o;
                GaldeRenViewModel viewModel = this.viewModel;
                // The first element of userIds fills the promotion UUID slot of the request.
                String promotionUuid = (String) viewModel.userIds.getFirst();
                // The phone is built as "+" followed by whatever PhoneFormatter.normalize returns;
                // the empty suffix adds nothing.
                String phone = StringBuilderHelper.concat("+", PhoneFormatter.normalize(viewModel.phone), "");
                String firstText = viewModel.employeeName;
                String secondText = viewModel.employeeSurname;
                String thirdText = viewModel.employeePatronymic;
                LocalDate date = viewModel.birthDate;
                NullChecks.checkNotNull(date);
                // The birth date is sent as midnight UTC. For example, a birthDate of 1990-05-17
                // becomes 1990-05-17T00:00Z, because LocalTime.MIN is already 00:00 with zero
                // seconds.
                OffsetDateTime time = OffsetDateTime.of(date, LocalTime.MIN.withSecond(0), ZoneOffset.UTC);
                SendJobPromotionReq req = new SendJobPromotionReq(promotionUuid, phone, firstText, secondText, thirdText, time, userId);
                // Under the Kotlin $default convention, mask 2 sets bit 1 and marks the function's
                // second parameter, the one after req, as defaulted. The null passed in its place
                // is therefore not used.
                return GaldeRenApiDefaults.sendJobPromotionResponse$default(viewModel.galdeRenApi, req, null, 2, null);
            }
            case 1: {
                Throwable error = (Throwable) o;
                NullChecks.checkNotNull(error);
                // The error is handed to the view model together with the flags false and true.
                this.viewModel.handleError(error, false, true);
                return Unit.INSTANCE;
            }
            default: {
                this.viewModel.loadingState.j(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
