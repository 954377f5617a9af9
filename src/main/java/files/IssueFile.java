package files;

/**
 * A file attached to a support issue, as app.attachments.ChatItemDiffCallback kind 0 reads it (the
 * name is its identity). Plain class with only the members read; no built screen lists these.
 */
public final class IssueFile {
    public String name;
}
