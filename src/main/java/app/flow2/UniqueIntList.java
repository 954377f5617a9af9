/*
 * A LinkedList of ints that rejects duplicates. add turns any Number into its int value, so adding
 * 3L stores Integer 3 and a later add(3) returns false. Lookups answer "not found" for non-Integer
 * arguments, so contains(3L) is false.
 */
package app.flow2;

import java.util.LinkedList;

public final class UniqueIntList extends LinkedList {
        @Override
        public final boolean add(Object param1) {
            int param = ((Number) param1).intValue();
            if (super.contains(param)) return false;
            else return super.add(param);
        }

        @Override
        public final boolean contains(Object param1) {
            if (!(param1 instanceof Integer)) return false;
            return super.contains(param1);
        }

        @Override
        public final int indexOf(Object param1) {
            if (!(param1 instanceof Integer)) return -1;
            return super.indexOf(param1);
        }

        @Override
        public final int lastIndexOf(Object param1) {
            if (!(param1 instanceof Integer)) return -1;
            return super.lastIndexOf(param1);
        }

        @Override
        public final boolean remove(Object param1) {
            // null still reaches LinkedList.remove, while any other non-Integer value returns
            // false without searching.
            if (param1 != null && !(param1 instanceof Integer)) return false;
            return super.remove(param1);
        }
    }
