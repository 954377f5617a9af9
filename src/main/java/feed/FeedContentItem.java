package feed;

/** A feed row showing one piece of content, matched by the content's id (ChatItemDiffCallback kind 1). */
public final class FeedContentItem extends FeedItem {
    public Content content;

    public static final class Content {
        public String id;
    }
}
