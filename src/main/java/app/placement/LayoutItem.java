package app.placement;

/**
 * Stands for a measured placeable as app/dispatch/StateDispatcher kinds 16 and 20 (never built)
 * place it; no member of it is read.
 */
public interface LayoutItem {
}
