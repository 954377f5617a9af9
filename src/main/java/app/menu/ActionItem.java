package app.menu;

/**
 * Stands for the action item a merged click kind hands on (app/ui/actions/DispatchingFunction kind
 * 1); the program never constructs it, and nothing of it is read.
 */
public interface ActionItem {
}
