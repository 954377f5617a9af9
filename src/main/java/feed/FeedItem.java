package feed;

/**
 * A row of a feed list that pages in content and shows a loading row at its end, as
 * app.attachments.ChatItemDiffCallback kind 1 reads it. Plain class; no built screen lists these.
 */
public abstract class FeedItem {
}
