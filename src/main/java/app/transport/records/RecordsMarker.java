/*
 * Empty marker interface that declares no members.
 */
package app.transport.records;

public interface RecordsMarker {
}
