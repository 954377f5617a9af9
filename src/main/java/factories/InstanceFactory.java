package factories;

/** Stands for the JSON library's object constructor that ixnorex.PhotoGallery implements: a new instance per call. */
public interface InstanceFactory {
    Object construct();
}
