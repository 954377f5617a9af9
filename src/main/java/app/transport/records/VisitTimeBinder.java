/*
 * Fills four TextViews with a station's visit times, grouped by each TimeDirection's type. For
 * weekdays and for weekends it keeps the first arrival time, in station order, that matches any
 * direction of that type. For PERIOD and DAY it maps each direction to its first matching arrival
 * time. The weekday and weekend times decide the main line and whether the Saturday-Sunday line
 * appears. The two maps become sorted multi-line texts, and any view whose group is empty is
 * hidden.
 */
package app.transport.records;

import android.content.Context;
import android.widget.TextView;

import app.zalvevel.dispatch.CollectionUtils;
import kotlin.collections.MapsKt;
import app.comparators.IndexComparator;
import kotlin.Pair;
import app.text2.StringUtils;
import support2.NullChecks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.transport.TimeDirectionType;
import ru.zalvevel.corpapp.core.network.api.transport.Station;
import ru.zalvevel.corpapp.core.network.api.transport.TimeDirection;

public abstract class VisitTimeBinder {
	public static final void bindVisitTimes(Context context, Station station, List timeDirections, TextView visitTime, TextView satSunVisitTime, TextView periodVisitTimes, TextView dayVisitTimes) {
		NullChecks.checkParameterNotNull(station, "station");
		NullChecks.checkParameterNotNull(timeDirections, "timeDirections");
		ArrayList listTake = new ArrayList();
		for (Object direction : timeDirections) {
			if (((TimeDirection) direction).getType() == TimeDirectionType.WEEKDAYS) {
				listTake.add(direction);
			}
		}
		// first arrival time that belongs to any weekday direction
		Station.ArrivalTime weekdaysTime = null;
		List<Station.ArrivalTime> arrivalTimes = station.getArrivalTimes();
		// A null arrival list is handled like an empty one: no time is found, so the group counts
		// as absent.
		if (arrivalTimes != null) {
			weekdaysSearch:
			for (Station.ArrivalTime arrivalTime : arrivalTimes) {
				for (Object direction : listTake) {
					if (NullChecks.areEqual(((TimeDirection) direction).getUuid(), arrivalTime.getTimeDirectionUuid())) {
						weekdaysTime = arrivalTime;
						break weekdaysSearch;
					}
				}
			}
		}
		String str = weekdaysTime != null ? weekdaysTime.getTimeString() : null;
		ArrayList listTake2 = new ArrayList();
		for (Object direction : timeDirections) {
			if (((TimeDirection) direction).getType() == TimeDirectionType.WEEKENDS) {
				listTake2.add(direction);
			}
		}
		// first arrival time that belongs to any weekend direction
		Station.ArrivalTime weekendsTime = null;
		List<Station.ArrivalTime> arrivalTimes2 = station.getArrivalTimes();
		if (arrivalTimes2 != null) {
			weekendsSearch:
			for (Station.ArrivalTime arrivalTime : arrivalTimes2) {
				for (Object direction : listTake2) {
					if (NullChecks.areEqual(((TimeDirection) direction).getUuid(), arrivalTime.getTimeDirectionUuid())) {
						weekendsTime = arrivalTime;
						break weekendsSearch;
					}
				}
			}
		}
		String timeString2 = weekendsTime != null ? weekendsTime.getTimeString() : null;
		Map mapEmptyMap = new LinkedHashMap();
		ArrayList listTake3 = new ArrayList();
		for (Object direction : timeDirections) {
			if (((TimeDirection) direction).getType() == TimeDirectionType.PERIOD) {
				listTake3.add(direction);
			}
		}
		// Each PERIOD direction takes the first arrival time whose direction UUID matches its own.
		// Directions with no match are left out of the map.
		for (Object next : listTake3) {
			TimeDirection timeDirection = (TimeDirection) next;
			List<Station.ArrivalTime> arrivalTimes3 = station.getArrivalTimes();
			String periodTime = null;
			if (arrivalTimes3 != null) {
				Station.ArrivalTime found = null;
				for (Station.ArrivalTime arrivalTime : arrivalTimes3) {
					if (NullChecks.areEqual(arrivalTime.getTimeDirectionUuid(), timeDirection.getUuid())) {
						found = arrivalTime;
						break;
					}
				}
				if (found != null) {
					periodTime = found.getTimeString();
				}
			}
			if (periodTime != null) {
				mapEmptyMap.put(timeDirection, periodTime);
			}
		}
		// The map holds only directions that found a time, in timeDirections order. An empty map
		// is replaced by null, so later checks need only a null test.
		if (mapEmptyMap.isEmpty()) {
			mapEmptyMap = null;
		}
		Map map = new LinkedHashMap();
		ArrayList listTake4 = new ArrayList();
		for (Object direction : timeDirections) {
			if (((TimeDirection) direction).getType() == TimeDirectionType.DAY) {
				listTake4.add(direction);
			}
		}
		// Same lookup as for PERIOD, applied to DAY directions.
		for (Object next2 : listTake4) {
			TimeDirection timeDirection2 = (TimeDirection) next2;
			List<Station.ArrivalTime> arrivalTimes4 = station.getArrivalTimes();
			String dayTime = null;
			if (arrivalTimes4 != null) {
				Station.ArrivalTime found = null;
				for (Station.ArrivalTime arrivalTime : arrivalTimes4) {
					if (NullChecks.areEqual(arrivalTime.getTimeDirectionUuid(), timeDirection2.getUuid())) {
						found = arrivalTime;
						break;
					}
				}
				if (found != null) {
					dayTime = found.getTimeString();
				}
			}
			if (dayTime != null) {
				map.put(timeDirection2, dayTime);
			}
		}
		if (map.isEmpty()) {
			map = null;
		}
		// When a weekday time exists, the single-time text is used if the weekend time is
		// identical, and the weekday text otherwise. For example, weekday 08:00 with weekend 08:00
		// gives the single text, while weekday 08:00 with no weekend time gives the weekday text.
		if (str != null) {
			if (timeString2 == null || !timeString2.equals(str)) {
				visitTime.setText(context.getString(R.string.create_transport_record_visit_time, str));
			} else {
				visitTime.setText(context.getString(R.string.create_transport_record_single_visit_time, str));
			}
		} else {
			// With no weekday time, the choice of not-defined text depends on whether any other
			// time exists. If no time exists at all, the single not-defined text is shown.
			visitTime.setText((timeString2 != null || mapEmptyMap != null || map != null) ? context.getString(R.string.create_transport_record_visit_time_not_defined) : context.getString(R.string.create_transport_record_single_visit_time_not_defined));
		}
		// The Saturday-Sunday line is shown (0 is View.VISIBLE) unless both times exist and match,
		// or no time of any kind exists. In the case of weekday 08:00 with no weekend time, it
		// shows its not-defined text. 8 is View.GONE.
		if ((timeString2 == null || str == null || !timeString2.equals(str)) && (str != null || timeString2 != null || mapEmptyMap != null || map != null)) {
			satSunVisitTime.setText(timeString2 != null ? context.getString(R.string.create_transport_record_sat_sun_visit_time, timeString2) : context.getString(R.string.create_transport_record_sat_sun_visit_time_not_defined));
			satSunVisitTime.setVisibility(0);
		} else {
			satSunVisitTime.setVisibility(8);
		}
		if (mapEmptyMap != null) {
			StringBuilder sb = new StringBuilder();
			// The display order comes from IndexComparator(15), not from the map's insertion
			// order.
			Iterator it12 = CollectionUtils.sortedWith(MapsKt.toList(mapEmptyMap), new IndexComparator(15)).iterator();
			while (it12.hasNext()) {
				Pair equipmentDialogResult = (Pair) it12.next();
				sb.append(context.getString(R.string.create_transport_record_prefix_visit_time, ((TimeDirection) equipmentDialogResult.getFirst()).getPrefix(), equipmentDialogResult.getSecond()));
				sb.append("\n");
			}
			// Each entry appends its prefix and time followed by a newline, and trimEnd removes
			// the newline after the last line.
			String text = kotlin.text.StringsKt.trimEnd((CharSequence) sb).toString();
			periodVisitTimes.setText(text);
			periodVisitTimes.setVisibility(0);
		} else {
			periodVisitTimes.setVisibility(8);
		}
		if (map != null) {
			dayVisitTimes.setVisibility(0);
			StringBuilder sb2 = new StringBuilder();
			// DAY entries are formatted the same way, ordered by IndexComparator(16). Here the
			// view is made visible before its text is set.
			Iterator it13 = CollectionUtils.sortedWith(MapsKt.toList(map), new IndexComparator(16)).iterator();
			while (it13.hasNext()) {
				Pair equipmentDialogResult2 = (Pair) it13.next();
				sb2.append(context.getString(R.string.create_transport_record_prefix_visit_time, ((TimeDirection) equipmentDialogResult2.getFirst()).getPrefix(), equipmentDialogResult2.getSecond()));
				sb2.append("\n");
			}
			String text2 = kotlin.text.StringsKt.trimEnd((CharSequence) sb2).toString();
			dayVisitTimes.setText(text2);
			return;
		}
		// Reached only when no DAY direction has a time, because the return above exits in every
		// other case.
		dayVisitTimes.setVisibility(8);
	}
}
