/*
 * Builds a table from Direction ordinals to switch case numbers: ARRIVAL maps to 1 and DEPARTURE
 * to 2. A constant absent at run time raises NoSuchFieldError, which is swallowed, so its slot
 * stays 0.
 */
package app.transport.records;

import ru.zalvevel.corpapp.core.model.transport.Direction;

public abstract class DirectionSwitchMap2 {
	public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$transport$Direction;

	static {
		int[] ordinals = new int[Direction.values().length];
		try {
			ordinals[Direction.ARRIVAL.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[Direction.DEPARTURE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$ru$zalvevel$corpapp$core$model$transport$Direction = ordinals;
	}
}
