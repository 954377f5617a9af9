package layout;

/** Stands for Compose's measurable child: measure measures it under the packed constraints (app/render/BlockGraphicsLayerModifier). */
public interface Measurable {
    Placeable measure(long constraints);
}
