/*
 * Two steps of the birthdays refresh share one ObjectHolder. The request step stores the user's
 * department id in the holder and asks the employees API for birthdays up to a cutoff. The save
 * step maps the response rows into Birthday entities tagged with the department id taken from that
 * holder and passes them to runDbTransaction. The request must run before the save for the same
 * holder; otherwise the rows carry whatever value the holder held earlier. Constructor argument
 * order selects the variant.
 */
package birthdays;

import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import um.BirthdaysDao;
import app.zalvevel.dispatch.CollectionsUtils;
import app.draberel.AppTask;
import app.database2.LambdaDispatcher;
import util.AppHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.profile.Profile;
import app.storage.AppClock;
import app.text2.StringUtils;
import app.ui.helpers.UiHelpers;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.zalvevel.corpapp.core.network.api.employees.BirthdayResp;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApiDefaults;

import support2.NullChecks;
import support2.ObjectHolder;

public final class BirthdaysFetchCallback implements Function1 {
    public final int variant;
    public final ObjectHolder departmentHolder;
    public final AppTask task;

    public BirthdaysFetchCallback(ObjectHolder objectHolder, AppTask appTask) {
        this.variant = 0;
        this.departmentHolder = objectHolder;
        this.task = appTask;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return requestBirthdays((Profile) obj);
            default:
                return saveBirthdays((List) obj);
        }
    }

    private final Object requestBirthdays(Profile profile10) {
        NullChecks.checkNotNullParameter(profile10, "it");
        String departmentId = profile10.departmentId;
        ObjectHolder holder = this.departmentHolder;
        // Stored here so that saveBirthdays can later tag each row with the same department id.
        holder.value = departmentId;
        AppTask appTask = this.task;
        long millis = ((AppClock) appTask.store).currentTimeMillis();
        ZoneId zoneID = ZoneId.systemDefault();
        NullChecks.checkNotNullExpressionValue(zoneID, "systemDefault(...)");
        // The cutoff is midnight 14 days after the current local date-time. Those wall-clock
        // fields are then read as UTC without converting zones, and the result is rendered as an
        // ISO instant string. Example: 15:42 on day D becomes day D+14 at 00:00:00Z.
        String thisString = UiHelpers.toLocalDateTimeInZone(millis, zoneID).plusDays(14L).withHour(0).withMinute(0).withSecond(0).withNano(0)
                .toInstant(ZoneOffset.UTC).toString();
        NullChecks.checkNotNullExpressionValue(thisString, "toString(...)");
        return EmployeesApiDefaults.getBirthdays((EmployeesApi) appTask.owner, null, (String) holder.value, thisString, 1, null);
    }

    private final Unit saveBirthdays(List list) {
        NullChecks.checkNotNull(list);
        Iterable<BirthdayResp> iterable = (Iterable<BirthdayResp>) list;
        ArrayList arrayList = new ArrayList(CollectionsUtils.collectionSizeOrDefault(iterable, 10));
        for (BirthdayResp birthdayResp : iterable) {
            String id = birthdayResp.getId();
            String name = birthdayResp.getName();
            String barcode = birthdayResp.getBarcode();
            // A null or blank barcode is stored as null.
            String blankOrNullBarcode = barcode == null || StringUtils.isBlank(barcode) ? null : barcode;
            Map<String, String> jobTitle = birthdayResp.getJobTitle();
            String jobTitleName;
            // The job title is the "name" entry of the jobTitle map. A missing map, a missing key
            // or a blank name stores null, and the adapter shows null as a hidden job line.
            if (jobTitle == null || (jobTitleName = jobTitle.get("name")) == null || StringUtils.isBlank(jobTitleName))
                jobTitleName = null;

            // The year is forced to 4 to match the view holder's reference date; because year 4 is
            // a leap year, 29 February is kept.
            LocalDate previousDate = birthdayResp.getBirthday().toLocalDate().withYear(4);
            NullChecks.checkNotNullExpressionValue(previousDate, "withYear(...)");
            String previousId = (String) this.departmentHolder.value;
            arrayList.add(new Birthday(id, name, blankOrNullBarcode, jobTitleName, previousDate, previousId, null, null));
        }
        BirthdaysDao cachedBirthaysProvider = (BirthdaysDao) this.task.first;
        cachedBirthaysProvider.getClass();
        // The entities are all built first, so the DAO gets the complete mapped list in one call.
        AppHelpers.runDbTransaction(cachedBirthaysProvider.database, false, true, new LambdaDispatcher(17, cachedBirthaysProvider, arrayList));
        return Unit.INSTANCE;
    }

    public BirthdaysFetchCallback(AppTask appTask, ObjectHolder objectHolder) {
        this.variant = 1;
        this.task = appTask;
        this.departmentHolder = objectHolder;
    }
}
