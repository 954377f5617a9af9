package registry;

import modifier.ModifierNode;

/**
 * The registry a detached Compose modifier node is taken out of (the owner's node set in
 * androidx.compose.ui.node) as the merged kind 10 of app/birthdays/LazyDelegate calls it.
 */
public interface NodeRegistry {
    void remove(ModifierNode node);
}
