package shared;

/**
 * A shared-list row compared by full equality, as app.attachments.ChatItemDiffCallback kind 8 reads
 * it. Plain class; no built screen lists these.
 */
public final class SharedItem {
}
