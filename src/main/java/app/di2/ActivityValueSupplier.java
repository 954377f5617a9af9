package app.di2;

import app.functions.Producer;
import ru.zalvevel.corpapp.MainActivity;

// Supplies one of three values taken from the activity, chosen by index.
public final class ActivityValueSupplier implements Producer {

	public final int index;
	public final MainActivity activity;

	public ActivityValueSupplier(MainActivity mainActivity, int index) {
		this.index = index;
		this.activity = mainActivity;
	}

	/**
	 * Index 0 yields the view model store and 1 the factory; every other index, negative ones
	 * included, yields the creation extras.
	 */
	@Override
	public final Object get() {
		switch (this.index) {
			case 0:
				return this.activity.viewModelStore();
			case 1:
				return this.activity.viewModelFactory();
			default:
				return this.activity.creationExtras();
		}
	}
}
