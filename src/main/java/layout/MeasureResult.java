package layout;

/** Stands for Compose's measure result: what a layout modifier's measure hands back (app/render/BlockGraphicsLayerModifier). */
public interface MeasureResult {
}
