package app.meeting.sync;

/**
 * Entry point of the program's component for meeting sync; AppComponentBase lists it.
 */
public interface MeetingSyncEntryPoint {
}
