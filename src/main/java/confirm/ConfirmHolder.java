package confirm;

import app.meeting.MeetingConfirmDao;

import prefs.ContactsPrefs;

/**
 * The meeting confirmation screen's holder as app/foodrecord/ui/ViewModelFactory (modelId 2) builds
 * it: created empty, then given the confirmations DAO and the employees storage by field, and handed
 * to ConfirmRecordViewModel as its session. Fields only.
 */
public final class ConfirmHolder {
    public MeetingConfirmDao meetingConfirmRecordDao;
    public ContactsPrefs employeesStorage;
}
