/*
 * Reads an element of items at an integer index and returns null, whatever kind the object was
 * built with. Every branch converts the Number argument to int, calls items.get and discards the
 * element. Its only visible effect is the exception items.get throws for an out-of-range index,
 * such as index 3 on a two-element list.
 */
package app.compensation;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListIndexAccessor implements Function1 {
   public final int kind;
   public final List items;

   public ListIndexAccessor(int kind, List items) {
      this.kind = kind;
      this.items = items;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
         case 0: {
            int it = ((Number)value).intValue();
            this.items.get(it);
            return null;
         }
         case 1: {
            int it = ((Number)value).intValue();
            this.items.get(it);
            return null;
         }
         case 2: {
            int it = ((Number)value).intValue();
            this.items.get(it);
            return null;
         }
         case 3: {
            int it = ((Number)value).intValue();
            this.items.get(it);
            return null;
         }
         default: {
            int section = ((Number)value).intValue();
            this.items.get(section);
            return null;
         }
      }
   }
}
