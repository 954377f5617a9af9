package app.di2;

import java.util.Collection;
import java.util.List;

import io.reactivex.Completable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import support2.NullChecks;
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRex;
import ru.zalvevel.corpapp.core.model.restaurant.MilaRexStatus;

public final class StateUpdateAction implements Function1<Object, Object> {

	public final int index;
	public final MainViewModel owner;

	public StateUpdateAction(MainViewModel mainViewModel, int index) {
		this.index = index;
		this.owner = mainViewModel;
	}

	/**
	 * Index 0 returns the records load or an already completed Completable; 1 and 2 set boolean
	 * states; any other index sets restaurantsState as an Integer.
	 */
	@Override
	public final Object invoke(Object obj) {
		switch (this.index) {
			case 0: {
				List<MilaRex> list = (List<MilaRex>) obj;
				NullChecks.checkNotNull(list, "records");
				Iterable<MilaRex> iterable = list;
				// An empty collection skips the scan and gives a completed Completable; other
				// iterables are always scanned.
				if (!(iterable instanceof Collection) || !((Collection<MilaRex>) iterable).isEmpty()) {
					// Calls the data source as soon as one record is still before READY.
					for (MilaRex milaRex : iterable) {
						// Relies on enum declaration order: reordering MilaRexStatus
						// changes which statuses count as before READY.
						if (milaRex.getStatus().ordinal() < MilaRexStatus.READY.ordinal()) {
							return this.owner.dataSource.update();
						}
					}
				}
				return Completable.complete();
			}
			case 1:
				this.owner.employeesState.setValue((Boolean) obj);
				break;
			case 2:
				this.owner.errorState.setValue((Boolean) obj);
				break;
			default:
				this.owner.restaurantsState.setValue((Integer) obj);
				break;
		}
		return Unit.INSTANCE;
	}
}
