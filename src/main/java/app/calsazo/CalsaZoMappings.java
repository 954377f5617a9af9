/*
 * Builds two static lookup tables that turn a shift type or a record status into a small case
 * number for switch statements, indexed by the enum constant's ordinal.
 */
package app.calsazo;

import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoRecordStatus;
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType;

public abstract class CalsaZoMappings {
	public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$wh_shift$CalsaZoType;
	public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$wh_shift$CalsaZoRecordStatus;

	static {
		// The array is sized from the enum loaded at run time, so an ordinal never falls outside
		// it. A constant whose slot is not set, or one missing at run time (the caught
		// NoSuchFieldError), maps to 0, which matches no case.
		int[] types = new int[CalsaZoType.values().length];
		try {
			types[CalsaZoType.DAY.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			types[CalsaZoType.NIGHT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$ru$zalvevel$corpapp$core$model$wh_shift$CalsaZoType = types;
		int[] statuses = new int[CalsaZoRecordStatus.values().length];
		try {
			statuses[CalsaZoRecordStatus.PENDING.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			statuses[CalsaZoRecordStatus.CREATED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			statuses[CalsaZoRecordStatus.CONFIRMED.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			statuses[CalsaZoRecordStatus.REJECTED.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$ru$zalvevel$corpapp$core$model$wh_shift$CalsaZoRecordStatus = statuses;
	}
}
