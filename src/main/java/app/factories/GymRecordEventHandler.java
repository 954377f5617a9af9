/*
 * One-argument function whose id picks one step of a GymRecordViewModel pipeline, and it always
 * returns Unit. Id 0 marks loading when a subscription starts. Id 1 stores an emitted record and
 * copies its notification flag into notifyMode. Id 2 forwards an error to handleError. Any other
 * id looks up the Gym for a record's gym id through gymDao and sets it on that record.
 */
package app.factories;

import ru.zalvevel.corpapp.core.database.dao.gym.Gym;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GymRecordEventHandler implements Function1 {

    public final int id;

    public final GymRecordViewModel viewModel;

    public GymRecordEventHandler(GymRecordViewModel gymRecordViewModel, int i2) {
        this.id = i2;
        this.viewModel = gymRecordViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.id;
        switch (i2) {
            case 0: {
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                this.viewModel.loadingState.j(Boolean.TRUE);
                break;
            }
            case 1: {
                GymRecord it = (GymRecord) obj;
                GymRecordViewModel gymRecordViewModel = this.viewModel;
                gymRecordViewModel.recordData.j(it);
                // notifyMode is refreshed on every emission, so the cancel dialog's wording
                // follows the latest record rather than the first one.
                gymRecordViewModel.notifyMode = it.isNotification();
                break;
            }
            case 2: {
                Throwable it2 = (Throwable) obj;
                Intrinsics.checkNotNull(it2);
                this.viewModel.handleError(it2, false, true);
                break;
            }
            default: {
                GymRecord it3 = (GymRecord) obj;
                it3.setGym((Gym) this.viewModel.gymDao.observeRecord(it3.getGymId()).a());
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
