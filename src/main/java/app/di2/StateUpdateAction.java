package app.di2;

import java.util.Collection;
import java.util.List;

import app.core.NoValue;
import app.functions.Callback;
import app.restaurant.MilaRex;
import app.results.Outcome;
import support2.NullChecks;
import ru.zalvevel.corpapp.core.model.restaurant.MilaRexStatus;

public final class StateUpdateAction implements Callback {

	public final int index;
	public final MainViewModel owner;

	public StateUpdateAction(MainViewModel mainViewModel, int index) {
		this.index = index;
		this.owner = mainViewModel;
	}

	/**
	 * Index 0 returns a load result or Outcome.NONE; 1 and 2 set boolean states; any other index
	 * sets restaurantsState as an Integer.
	 */
	@Override
	public final Object invoke(Object obj) {
		switch (this.index) {
			case 0: {
				List<MilaRex> list = (List<MilaRex>) obj;
				NullChecks.checkNotNull(list, "records");
				Iterable<MilaRex> iterable = list;
				// An empty collection skips the scan and gives Outcome.NONE; other iterables are
				// always scanned.
				if (!(iterable instanceof Collection) || !((Collection<MilaRex>) iterable).isEmpty()) {
					// Calls the data source as soon as one record is still before READY.
					for (MilaRex milaRex : iterable) {
						// Relies on enum declaration order: reordering MilaRexStatus
						// changes which statuses count as before READY.
						if (milaRex.status.ordinal() < MilaRexStatus.READY.ordinal()) {
							return this.owner.dataSource.load();
						}
					}
				}
				return Outcome.NONE;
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
		return NoValue.INSTANCE;
	}
}
