package provider;

/**
 * The value block whose reads a Compose modifier node observes (androidx.compose.ui.node's
 * observeReads) as the merged kind 24 of app/birthdays/LazyDelegate calls it.
 */
public interface ValueProvider {
    Object computeValue();
}
