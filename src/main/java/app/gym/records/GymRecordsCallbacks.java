/*
 * Declares no members, so implementing it adds no methods to honour.
 */
package app.gym.records;

public interface GymRecordsCallbacks {}
