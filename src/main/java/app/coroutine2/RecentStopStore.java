/*
 * Builds a Room flow of recent stops for one delivery zone and a set of time directions. The SQL
 * is built once, with one placeholder per time direction uuid. On each read the statement is
 * prepared, the uuids and the zone are bound, and every row is mapped into a RecentStop.
 */
package app.coroutine2;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import io.sentry.hints.i;

import java.util.ArrayList;
import java.util.List;

import k6.u_2;

import app.records.EntityUpsertAdapter;

import kotlinx.coroutines.flow.Flow;

public final class RecentStopStore {

    public final u_2 api;
    public final EntityUpsertAdapter cache;
    public final i hints;


    public RecentStopStore(u_2 api) {
        this.api = api;
        this.cache = new EntityUpsertAdapter(26);
        this.hints = new i(20);
    }

    /**
     * The recent stops of the delivery zone for the given time directions, newest first, read again
     * each time recent_stops changes (the query of this version's RecentStopDao.observeByTimeDirections).
     */
    public final Flow<List<RecentStop>> observe(String deliveryZoneUuid, List timeDirectionUuids) {
        StringBuilder sql = new StringBuilder("SELECT * FROM recent_stops WHERE time_direction_uuid IN(");
        // There is one ? per uuid, so three uuids give IN(?,?,?).
        StringUtil.appendPlaceholders(sql, timeDirectionUuids.size());
        sql.append(") AND delivery_zone_uuid = ? ORDER BY recent_stops.`rowid` DESC");
        String query = sql.toString();
        return FlowUtil.createFlow(this.api, false, new String[]{"recent_stops"}, connection -> {
            SQLiteStatement statement = connection.prepare(query);
            try {
                // Binding is 1-based. With two uuids, they take positions 1 and 2 and the zone
                // takes 3, matching the order of the placeholders in the SQL.
                int index = 1;
                for (Object uuid : timeDirectionUuids) {
                    statement.bindText(index++, (String) uuid);
                }
                statement.bindText(index, deliveryZoneUuid);
                // Column positions are resolved once per read, before any row is stepped, and a
                // missing column throws.
                int stationUuid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "station_uuid");
                int stationName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "station_name");
                int routeUuid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "route_uuid");
                int routeName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "route_name");
                int timeDirectionUuid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_direction_uuid");
                int zoneUuid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delivery_zone_uuid");
                List<RecentStop> stops = new ArrayList<>();
                while (statement.step()) {
                    // The time_direction_uuid column fills the routeTimeUuid argument of
                    // RecentStop.
                    stops.add(new RecentStop(statement.getText(stationUuid), statement.getText(stationName),
                            statement.getText(routeUuid), statement.getText(routeName),
                            statement.getText(timeDirectionUuid), statement.getText(zoneUuid)));
                }
                return stops;
            } finally {
                // The statement is closed even when binding or mapping throws.
                statement.close();
            }
        });
    }
}
