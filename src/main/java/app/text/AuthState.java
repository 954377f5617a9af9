package app.text;

/**
 * The state InputTextWatcher kind 5 (the merged car-plate watcher; no caller builds that kind) reads
 * and writes: the mask watcher, the text callback, the mask in use, the flag that skips one empty
 * pass, and the three lazily built masks. CarNumberMask's private fields play this role in the built
 * code. Fields only.
 */
public final class AuthState {
    public Object composingWatcher;
    public Object textHandler;
    public Object plateType;
    public boolean suppressNext;
    public Object motoLazy;
    public Object carLazy;
    public Object singleLazy;
}
