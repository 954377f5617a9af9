package app.applications4;

/**
 * The kind of a leave-for-time application that the create-for-time screen edits: for some hours
 * of one day, or for whole days.
 */
public enum EquipmentListItem {
    FOR_TIME,
    FOR_DAYS
}
