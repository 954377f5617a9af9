package units;

/** Stands for Compose's Density as app/render/LayerFactory takes it: the screen density and font scale. */
public interface Density {
    float getDensity();

    float getFontScale();
}
