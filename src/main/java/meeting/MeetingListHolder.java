/*
 * Plain holder for a list of places and an ArrayList of rooms, both null until assigned.
 */
package meeting;

import java.util.ArrayList;
import java.util.List;

import ru.zalvevel.corpapp.core.network.api.meeting.MeetingResp;

public final class MeetingListHolder {
    public List<MeetingResp.Place> participants;
    public ArrayList<MeetingResp.Room> rooms;
}
