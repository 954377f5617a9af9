/*
 * Builds two static lookup tables for switch statements over addition-shift statuses and types,
 * indexed by enum ordinal. PENDING, CREATED, CONFIRMED and REJECTED map to 1 through 4, and DAY
 * and NIGHT map to 1 and 2.
 */
package app.jaltanex;

import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType;
import ru.zalvevel.corpapp.core.model.addition_shifts.BrileVelRecordStatus;

public abstract class BrileVelMappings {
	public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$addition_shifts$BrileVelRecordStatus;
	public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$addition_shifts$AdditionShiftType;

	static {
		// The array is sized from the enum loaded at run time. A missing constant raises
		// NoSuchFieldError, which is caught so that its slot, like any unset one, stays 0 and
		// matches no case.
		int[] statuses = new int[BrileVelRecordStatus.values().length];
		try {
			statuses[BrileVelRecordStatus.PENDING.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			statuses[BrileVelRecordStatus.CREATED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			statuses[BrileVelRecordStatus.CONFIRMED.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			statuses[BrileVelRecordStatus.REJECTED.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$ru$zalvevel$corpapp$core$model$addition_shifts$BrileVelRecordStatus = statuses;
		int[] types = new int[AdditionShiftType.values().length];
		try {
			types[AdditionShiftType.DAY.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			types[AdditionShiftType.NIGHT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$ru$zalvevel$corpapp$core$model$addition_shifts$AdditionShiftType = types;
	}
}
