/*
 * Marker interface with no members; GymRecordFragmentBase casts its generated component to it
 * before injecting.
 */
package app.factories;

public interface GymRecordEntryPoint {
}
