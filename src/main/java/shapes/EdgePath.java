package shapes;

/** Stands for material's shape path that com.bumptech.glide.f's abstract edge treatment draws into; never constructed. */
public final class EdgePath {
}
