/*
 * Plain holder for untyped lists of groups, rooms and participants, each null until assigned.
 */
package sync;

import java.util.List;

public final class MeetingDataHolder {

    public List groups;

    public List roomList;

    public List participants;
}
