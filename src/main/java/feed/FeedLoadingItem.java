package feed;

/** The feed's loading row (ChatItemDiffCallback kind 1). */
public final class FeedLoadingItem extends FeedItem {
}
