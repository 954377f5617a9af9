/*
 * Compares fresh salary or rating figures from the server with the figures saved on an earlier
 * call. Each invoke reads the saved row through the repository's store and keeps it only if its
 * year and month match today's. It copies that row's numbers into the response's prev fields, then
 * saves the response's own numbers dated today. Reading must come first: saving first would make
 * the prev fields echo the current values.
 */
package app.norletia;

import java.time.LocalDate;

import norletia.NorleTiaInfoPrevValues;
import norletia.NorleTiaRatingPrevValues;
import norletia.PrevValuesQuery;
import norletia.NorleTiaShiftRepository;
import app.coroutine2.CoroutineBody;

import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaInfoResp;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaRatingResp;

// Fills a response with the values stored earlier this month, then stores the new ones.
public final class NorleTiaResponseHandler implements kotlin.jvm.functions.Function1 {
    /**
     * 0 handles NorleTiaInfoResp. Any other value handles NorleTiaRatingResp.
     */
    public final int kind;
    /**
     * Shared source of the clock, the store and the cache.
     */
    public final NorleTiaRepository repository;

    public NorleTiaResponseHandler(NorleTiaRepository norleTiaRepository, int kind) {
        this.kind = kind;
        this.repository = norleTiaRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast follows kind, so a response of the other type makes the cast throw.
        switch (this.kind) {
            case 0:
                return invoke((NorleTiaInfoResp) obj);
            default:
                return invoke((NorleTiaRatingResp) obj);
        }
    }

    /**
     * Both typed overloads return Unit; the result travels in the caller's response object, which
     * is changed in place.
     */
    public kotlin.Unit invoke(NorleTiaInfoResp infoResponse) {
        LocalDate today = this.repository.currentDate.nowDateTime().toLocalDate();
        NorleTiaShiftRepository norleTiaShiftRepository = this.repository.dao;
        // This read passes true and false, while the write below passes false and true. The
        // query's second argument, 0 here and 1 in the rating path, goes with the entity type the
        // result is cast to.
        Object objRunDbTransaction = ul.d_2.r(norleTiaShiftRepository.database, true, false, new PrevValuesQuery(norleTiaShiftRepository, 0));
        NorleTiaInfoPrevValues norleTiaInfoPrevValuesEntity = (NorleTiaInfoPrevValues) objRunDbTransaction;
        // Stored values only count when they are from the current month.
        if (norleTiaInfoPrevValuesEntity == null || norleTiaInfoPrevValuesEntity.updatedAt.getYear() != today.getYear() || norleTiaInfoPrevValuesEntity.updatedAt.getMonth() != today.getMonth()) {
            norleTiaInfoPrevValuesEntity = null;
        }
        // With no usable row, all six prev fields become null rather than zero, so "no earlier
        // data" stays distinct from a real zero.
        infoResponse.getTodaySalaryData().setPrevAdditions(norleTiaInfoPrevValuesEntity != null ? Double.valueOf(norleTiaInfoPrevValuesEntity.dayAdditions) : null);
        infoResponse.getTodaySalaryData().setPrevReturns(norleTiaInfoPrevValuesEntity != null ? Double.valueOf(norleTiaInfoPrevValuesEntity.dayReturns) : null);
        infoResponse.getTodaySalaryData().setPrevPenalties(norleTiaInfoPrevValuesEntity != null ? Double.valueOf(norleTiaInfoPrevValuesEntity.dayPenalties) : null);
        infoResponse.getMonthSalaryData().setPrevAdditions(norleTiaInfoPrevValuesEntity != null ? Double.valueOf(norleTiaInfoPrevValuesEntity.monthAdditions) : null);
        infoResponse.getMonthSalaryData().setPrevReturns(norleTiaInfoPrevValuesEntity != null ? Double.valueOf(norleTiaInfoPrevValuesEntity.monthReturns) : null);
        infoResponse.getMonthSalaryData().setPrevPenalties(norleTiaInfoPrevValuesEntity != null ? Double.valueOf(norleTiaInfoPrevValuesEntity.monthPenalties) : null);
        NorleTiaShiftRepository norleTiaShiftRepository2 = this.repository.dao;
        // The new row carries today's date, which the month check compares against on the next
        // call, and the constant 1 as its first argument on every save.
        NorleTiaInfoPrevValues norleTiaInfoPrevValuesEntity2 = new NorleTiaInfoPrevValues(1, infoResponse.getTodaySalaryData().getAdditions(), infoResponse.getTodaySalaryData().getReturns(), infoResponse.getTodaySalaryData().getPenalties(), infoResponse.getMonthSalaryData().getAdditions(), infoResponse.getMonthSalaryData().getReturns(), infoResponse.getMonthSalaryData().getPenalties(), today);
        ul.d_2.r(norleTiaShiftRepository2.database, false, true, new CoroutineBody(8, norleTiaShiftRepository2, norleTiaInfoPrevValuesEntity2));
        // Cached after the prev fields are filled, so the cache holds the enriched response; the
        // rating path leaves the cache alone.
        this.repository.cachedInfo = infoResponse;
        return kotlin.Unit.INSTANCE;
    }

    public kotlin.Unit invoke(NorleTiaRatingResp ratingInfo) {
        LocalDate today = this.repository.currentDate.nowDateTime().toLocalDate();
        NorleTiaShiftRepository norleTiaShiftRepository = this.repository.dao;
        Object objRunDbTransaction = ul.d_2.r(norleTiaShiftRepository.database, true, false, new PrevValuesQuery(norleTiaShiftRepository, 1));
        NorleTiaRatingPrevValues norleTiaRatingPrevValuesEntity = (NorleTiaRatingPrevValues) objRunDbTransaction;
        // Stored values only count when they are from the current month.
        if (norleTiaRatingPrevValuesEntity == null || norleTiaRatingPrevValuesEntity.updatedAt.getYear() != today.getYear() || norleTiaRatingPrevValuesEntity.updatedAt.getMonth() != today.getMonth()) {
            norleTiaRatingPrevValuesEntity = null;
        }
        // Example: a saved rating of 7 from this month and a current rating of 5 give prevCurrent
        // 7, and the saved row then holds 5 for the next call.
        ratingInfo.setPrevCurrent(norleTiaRatingPrevValuesEntity != null ? Integer.valueOf(norleTiaRatingPrevValuesEntity.rating) : null);
        NorleTiaShiftRepository norleTiaShiftRepository2 = this.repository.dao;
        NorleTiaRatingPrevValues norleTiaRatingPrevValuesEntity2 = new NorleTiaRatingPrevValues(1, ratingInfo.getCurrent(), today);
        ul.d_2.r(norleTiaShiftRepository2.database, false, true, new CoroutineBody(7, norleTiaShiftRepository2, norleTiaRatingPrevValuesEntity2));
        return kotlin.Unit.INSTANCE;
    }
}
