package app.norletia;

import java.util.HashMap;
import java.util.Map;

/**
 * The part of an employee's record the additions screen shows. key is the screenType that
 * NorleTiaFragmentActions puts in the arguments: 0 additions, 1 returns, 2 penalties.
 */
public enum NorleTiaSection {
    ADDITIONS(0),
    RETURNS(1),
    PENALTIES(2);

    /** Each section under its screenType; an unknown screenType has no entry. */
    public static final Map<Integer, NorleTiaSection> byKey = new HashMap<>();

    static {
        for (NorleTiaSection section : values()) {
            byKey.put(section.key, section);
        }
    }

    public final int key;

    NorleTiaSection(int key) {
        this.key = key;
    }
}
