package app.continuations;

/** Navigation's provider of a back-stack entry's view-model store, as the merged entry names it (nothing builds it). */
public interface EntryStoreProvider {
}
