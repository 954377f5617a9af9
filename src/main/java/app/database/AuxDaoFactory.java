package app.database;

import app.meeting.MeetingConfirmDao;
import app.meeting.MeetingRecordDao;

import kotlin.jvm.functions.Function0;

import ru.zalvevel.corpapp.core.database.RoomDb_Impl;

/**
 * Same scheme as DaoFactory for the meeting and misc DAOs. Each invoke returns a new instance.
 */
public final class AuxDaoFactory implements Function0 {
    // Selects which DAO this factory creates.
    public final int index;
    public final RoomDb_Impl database;

    public AuxDaoFactory(RoomDb_Impl roomDb_Impl, int i) {
        this.index = i;
        this.database = roomDb_Impl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new MeetingConfirmDao(this.database);
            case 1:
                return new MeetingRecordDao(this.database);
            // The default branch (a MiscDao, a class that exists in neither layer; nothing constructs AuxDaoFactory)
            // waits in AuxDaoFactory.2.java.
            default:
                throw new IllegalStateException("AuxDaoFactory index " + this.index + " has no DAO");
        }
    }
}
