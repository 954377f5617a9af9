/*
 * One callback per MenuRepository loading step, chosen by kind. Kind 0 parses the available date
 * strings and builds the menu request for them. Kind 1 flattens menu responses into the
 * repository's menus list, and kind 2 stores places in records. Any other kind handles a load
 * error.
 */
package app.ui.callbacks;

import java.time.OffsetDateTime;
import java.time.ZoneId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApiDefaults;
import kotlin.jvm.internal.Intrinsics;

public final class MenuLoader implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MenuRepository repo;

    public MenuLoader(MenuRepository menuRepository, int iOrdinal) {
        this.repo = menuRepository;
        this.kind = iOrdinal;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                List availableDatesStrings = (List) obj;
                Intrinsics.checkNotNullParameter(availableDatesStrings, "availableDatesStrings");
                Iterable<String> iterable = availableDatesStrings;
                ArrayList arrayList = new ArrayList(xi.o_2.o0(iterable, 10));
                for (String dateString : iterable) {
                    // Each string is parsed as an offset date-time and moved to the device zone
                    // before the date is taken, so a late-evening UTC time can land on the next
                    // local day in a zone east of UTC.
                    arrayList.add(OffsetDateTime.parse(dateString).atZoneSameInstant(ZoneId.systemDefault()).toLocalDate());
                }
                MenuRepository repo = this.repo;
                // Dates are stored before the menu request is built, so they are kept even if that
                // request fails.
                repo.dates = arrayList;
                // The raw strings, not the parsed dates, are sent with the menu request.
                io.reactivex.Single menusRequest = SimaTeamApiDefaults.getHealthyFoodMenu(repo.simaTeamApi, null, availableDatesStrings, 1, null);
                return new gi.o_2(2, menusRequest, xi.s.a);
            }
            case 1: {
                List menus = (List) obj;
                Intrinsics.checkNotNullParameter(menus, "wrappers");
                ArrayList arrayList2 = new ArrayList();
                // Menus from all response wrappers are joined into one list, in response order.
                for (HealthyFoodMenuResp wrapper : (List<HealthyFoodMenuResp>) menus) {
                    arrayList2.addAll((Collection) wrapper.getMenus());
                }
                this.repo.menus = arrayList2;
                break;
            }
            case 2:
                this.repo.records = (List) obj;
                break;
            default: {
                Throwable error = (Throwable) obj;
                // Only an HTTP 401 clears the stored access token; any other error just returns.
                if (error instanceof retrofit2.HttpException && ((retrofit2.HttpException) error).code() == 401) {
                    this.repo.tokensStorage.setSimaTeamAccessToken(null);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
