package app.animation;

import java.util.List;
import java.util.Map;

import androidx.sqlite.SQLiteConnection;

import app.analytics.AnalyticsTracker;
import app.applications3.ApplicationsRepository;
import app.cart.RestaurantCartViewModel;
import app.gym.records.GymRecordsRepository;
import app.model.Application2;

import ru.zalvevel.corpapp.core.database.dao.applications.Application;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationReq;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApiDefaults;
import ru.zalvevel.corpapp.core.network.api.restaurant.CartCheckingResp;
import ru.zalvevel.slp.network.HttpExceptionUtilKtKt;

import support.SupportMessage;
import support.SupportRepository;

/**
 * The one-argument callbacks R8 merged under this name, each holding three values; kind picks the
 * body. 5: the cart check's result (the dish and variant ids sent, the cart view model) gives true
 * when the server lists every one of them, else the menu is loaded again; 6: a sent support
 * message replaces its stored row in one write (the repository, the old id, the copy with the
 * server's id); 19: a created gym notification's id goes to the first record and the records are
 * stored; 24: an application to cancel (the holder it is kept in, the repository, its code).
 */
public final class ActionTask implements kj.c_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ActionTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        switch (this.kind) {
            case 5: {
                List itemIds = (List) this.first;
                List ingredientIds = (List) this.second;
                RestaurantCartViewModel viewModel = (RestaurantCartViewModel) this.third;
                CartCheckingResp resp = (CartCheckingResp) value;
                List dishes = resp.getDishesCodes();
                List variants = resp.getIngredientsVariantsCodes();
                // A missing list counts as empty.
                if (itemIds.size() == (dishes == null ? 0 : dishes.size())
                        && ingredientIds.size() == (variants == null ? 0 : variants.size())) {
                    return xh.n_2.c(Boolean.TRUE);
                }
                return xh.n_2.of(viewModel.loadMenu());
            }
            case 6: {
                SupportRepository repository = (SupportRepository) this.first;
                String messageId = (String) this.second;
                SupportMessage copy = (SupportMessage) this.third;
                SQLiteConnection connection = (SQLiteConnection) value;
                // The copy may carry another id than the stored row, so the old row is deleted
                // first (DbTask 15), then the copy is written as insertMessage writes one.
                new DbTask(messageId, 15).h(t6.a_2.wrap(connection));
                repository.deletionAdapter.insert(connection, copy);
                return wi.z_2.a;
            }
            case 19: {
                List records = (List) this.first;
                GymRecordsRepository repository = (GymRecordsRepository) this.second;
                Map resp = (Map) value;
                ((GymRecord) records.get(0)).setId((String) ((Map) resp.get("data")).get("id"));
                repository.recordsDao.insertAll(records);
                AnalyticsTracker.log(repository.analytics, "Notifs created: " + this.third, "GymRecordsOrNotifCreator", 4);
                return wi.z_2.a;
            }
            case 24: {
                support2.x_2 holder = (support2.x_2) this.first;
                ApplicationsRepository repository = (ApplicationsRepository) this.second;
                String code = (String) this.third;
                Application2 application = (Application2) value;
                // Kept for the step after the cancel, which deletes the application's files.
                holder.a = application;
                // Only an application in progress can be cancelled.
                if (application.status != Application.Status.IN_PROGRESS) {
                    return xh.a_2.g(HttpExceptionUtilKtKt.createHttpException("СЗ уже нельзя отменить", 499, "message"));
                }
                String userId = repository.userStorage.getUserId();
                if (userId == null) {
                    return xh.a_2.g(HttpExceptionUtilKtKt.createHttpException("userId == null", 401, "message"));
                }
                ApplicationReq request = new ApplicationReq(new ApplicationReq.CancelApplicationParams(code));
                return xh.a_2.of(ApplicationsApiDefaults.cancelApplicationWithDefaults(repository.applicationsApi, userId, null, "SL_cancelMemo", request, 2, null));
            }
            default:
                throw new IllegalStateException("ActionTask kind " + this.kind + " has no body");
        }
    }
}
