package common;

/** Stands for the image library's decoded resource that equipment.MultiHolder (kind 10) encodes: get() is its value. */
public interface ResourceHolder {
    Object get();
}
