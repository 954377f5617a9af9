package layout;

/** Stands for Compose's measure policy held by equipment.MultiHolder (kind 1); the merged code only stores and returns it. */
public interface MeasureRule {
}
