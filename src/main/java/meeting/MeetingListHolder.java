package meeting;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain mutable holder. Both lists stay null until assigned.
 */
public final class MeetingListHolder {
    public List participants;
    public ArrayList rooms;
}
