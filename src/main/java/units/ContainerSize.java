package units;

/** Compose's LayoutDirection under the name app/render/LayerFactory gives it. */
public enum ContainerSize {
    Ltr,
    Rtl
}
