package d3;

/**
 * Stands for Compose's toggleable state that R8 merged into the hubs; the program never constructs it.
 */
public enum a_2 {
    On,
    Off,
    Indeterminate
}
