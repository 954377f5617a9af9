package database;

/** Stands for a library's tree node that support4.ChatMapper (kind 8) walks up from an entry; it reads no member of it. */
public interface Node {
}
