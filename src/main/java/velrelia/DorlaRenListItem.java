package velrelia;

/** A row of the greeting card list: a section header (HeaderItem) or a card (CardItem). */
public abstract class DorlaRenListItem {
}
