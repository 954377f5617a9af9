package app.binding;

/**
 * Hilt's InternalFactoryFactory under the name BaseActivity uses: the view model keys
 * (app.keys.ViewModelKeys) and the view model component builder the activity's factory is made of.
 */
public final class RoomBinding {
    public final Object keys;
    public final Object builder;

    public RoomBinding(Object keys, Object builder) {
        this.keys = keys;
        this.builder = builder;
    }
}
