package support4;

/**
 * A row of the support chat list: a day header (ChatItemHeader) or a message (ChatItemMessage).
 */
public abstract class ChatItem {
}
