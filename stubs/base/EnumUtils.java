// Stand-in for kotlin.enums.EnumEntriesKt under a new name; hands on to the real enumEntries.
package base;

import java.util.AbstractList;

import enums.EnumEntries;

public final class EnumUtils {
    private EnumUtils() {
    }

    /** The constants, in declaration order. */
    public static <E extends Enum<E>> EnumEntries<E> entries(E[] values) {
        kotlin.enums.EnumEntries<E> real = kotlin.enums.EnumEntriesKt.enumEntries(values);
        return new Entries<>(real);
    }

    private static final class Entries<E> extends AbstractList<E> implements EnumEntries<E> {
        private final java.util.List<E> values;

        Entries(java.util.List<E> values) {
            this.values = values;
        }

        @Override
        public E get(int index) {
            return values.get(index);
        }

        @Override
        public int size() {
            return values.size();
        }
    }
}
