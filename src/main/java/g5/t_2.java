package g5;

import android.util.SparseArray;

/**
 * emoji2's metadata trie node under its renamed name: a(emoji, start, end) files the emoji under
 * the path of its codepoints start..end, making the nodes on the way.
 */
public final class t_2 {
    private final SparseArray<t_2> children;
    private w_2 emoji;

    public t_2(int capacity) {
        children = new SparseArray<>(capacity);
    }

    public void a(w_2 emoji, int start, int end) {
        int codepoint = emoji.a(start);
        t_2 node = children.get(codepoint);
        if (node == null) {
            node = new t_2(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.a(emoji, start + 1, end);
        } else {
            node.emoji = emoji;
        }
    }
}
