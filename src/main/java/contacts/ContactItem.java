package contacts;

/**
 * A contact row, matched by id, as app.attachments.ChatItemDiffCallback kind 3 reads it. Plain class
 * with only the members read; no built screen lists these.
 */
public final class ContactItem {
    public String id;
}
