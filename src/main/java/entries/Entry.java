package entries;

import database.Node;

/**
 * Stands for a library's keyed tree entry that support4.ChatMapper (kinds 8 and 9) reads: its
 * parent node, key and value. The program never constructs one.
 */
public final class Entry implements Node {
    public Node parent;
    public Object key;
    public Object value;
}
