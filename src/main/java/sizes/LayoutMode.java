package sizes;

/** Stands for Compose's layout direction as the merged intrinsic measure blocks receive it. */
public enum LayoutMode {
    Ltr, Rtl
}
