/*
 * Converts long values and collections of numbers to ints, and defines IntArrayView, a fixed-size
 * List<Integer> over the slice [start, end) of an int array. toIntArray copies a view's slice
 * directly and otherwise unboxes element by element. A view shares its array with its sub-views
 * and with whoever built it, so set writes through to all of them.
 */
package app.util.primitives;

import app.common.AppState;

import androidx.mediarouter.media.OooOo_2;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import app.util.ReactUtils;

public final class Ints extends OooOo_2 {

    public static int toIntChecked(long value) {
        int result = (int) value;
        // The cast keeps the low 32 bits, and comparing back detects any loss, e.g. 2147483648L
        // casts to -2147483648 and throws.
        if (((long) result) == value) {
            return result;
        }
        throw new IllegalArgumentException(AppState.format("Out of range: %s", Long.valueOf(value)));
    }

    /**
     * Clamps instead of throwing: 3000000000L gives Integer.MAX_VALUE and -3000000000L gives
     * Integer.MIN_VALUE.
     */
    public static int saturatedCast(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    public static int[] toIntArray(Collection<? extends Number> collection) {
        if (collection instanceof IntArrayView) {
            IntArrayView cursor = (IntArrayView) collection;
            // Copies only the view's slice, so the result does not change when the backing array
            // does.
            return Arrays.copyOfRange(cursor.array, cursor.start, cursor.end);
        }
        // The snapshot fixes the length for the loop. Each element is narrowed by intValue (a
        // Double 2.7 gives 2), and a null element throws NullPointerException.
        Object[] boxedArray = collection.toArray();
        int len = boxedArray.length;
        int[] array = new int[len];
        int i = 0;
        while (i < len) {
            Object obj = boxedArray[i];
            if (obj != null) {
                array[i] = ((Number) obj).intValue();
                i++;
            } else {
                throw new NullPointerException();
            }
        }
        return array;
    }

    /**
     * AbstractList supplies add and remove, which throw UnsupportedOperationException, so only set
     * changes contents.
     */
    public static final class IntArrayView extends AbstractList<Integer> implements RandomAccess, Serializable {
        private static final long serialVersionUID = 0;
        public final int[] array;
        public final int start;
        public final int end;

        public IntArrayView(int start, int end, int[] array) {
            this.array = array;
            this.start = start;
            this.end = end;
        }

        @Override
        public final boolean contains(Object obj) {
            return indexOf(obj) != -1;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Two views compare their slices directly without boxing, and any other list falls
            // back to AbstractList's element-wise equality.
            if (obj instanceof IntArrayView) {
                IntArrayView that = (IntArrayView) obj;
                int size = size();
                if (that.size() != size) {
                    return false;
                }
                for (int i = 0; i < size; i++) {
                    if (this.array[this.start + i] != that.array[that.start + i]) {
                        return false;
                    }
                }
                return true;
            }
            return super.equals(obj);
        }

        @Override
        public final Integer get(int index) {
            int size = size();
            ReactUtils.checkElementIndex(index, size);
            return this.array[this.start + index];
        }

        @Override
        public final int hashCode() {
            int result = 1;
            for (int i = this.start; i < this.end; i++) {
                // Uses the same 31-based formula as List.hashCode, so a view hashes like an equal
                // list of Integers, e.g. [1, 2] gives (1*31+1)*31+2 = 994.
                result = (result * 31) + this.array[i];
            }
            return result;
        }

        @Override
        public final int indexOf(Object object) {
            // Arguments that are not Integer, including null and Long, never match.
            if (object instanceof Integer) {
                int i = this.start;
                while (true) {
                    if (i < this.end) {
                        if (this.array[i] == ((Integer) object).intValue()) {
                            break;
                        }
                        i++;
                    } else {
                        i = -1;
                        break;
                    }
                }
                if (i >= 0) {
                    // Converts the absolute array index into a position within the view.
                    return i - this.start;
                }
            }
            return -1;
        }

        @Override
        public final boolean isEmpty() {
            return false;
        }

        @Override
        public final int lastIndexOf(Object object) {
            if (object instanceof Integer) {
                // Scans backwards from the end, so the highest matching position is returned.
                int i = this.end - 1;
                while (true) {
                    if (i < this.start) {
                        i = -1;
                        break;
                    } else if (this.array[i] == ((Integer) object).intValue()) {
                        break;
                    } else {
                        i--;
                    }
                }
                if (i >= 0) {
                    return i - this.start;
                }
            }
            return -1;
        }

        @Override
        public final Integer set(int index, Integer element) {
            int size = size();
            ReactUtils.checkElementIndex(index, size);
            int oldValue = this.array[this.start + index];
            int[] iArr = this.array;
            int i = this.start + index;
            // The old value is read before the null check, so a null element throws without
            // changing the array.
            if (element != null) {
                iArr[i] = element.intValue();
                return Integer.valueOf(oldValue);
            }
            throw new NullPointerException();
        }

        @Override
        public final int size() {
            return this.end - this.start;
        }

        @Override
        public final List<Integer> subList(int fromIndex, int toIndex) {
            int size = size();
            ReactUtils.checkRangeBounds(fromIndex, toIndex, size);
            // An empty range gives Collections.emptyList rather than a view.
            if (fromIndex == toIndex) {
                return Collections.emptyList();
            }
            // The sub-view shares the array, with offsets shifted by this view's start, e.g. start
            // 2 and subList(1, 3) covers array[3..5).
            return new IntArrayView(this.start + fromIndex, this.start + toIndex, this.array);
        }

        @Override
        public final String toString() {
            // The capacity assumes about five characters per element. The first element is
            // appended before the loop, so separators appear only between elements.
            StringBuilder builder = new StringBuilder(size() * 5);
            builder.append('[').append(this.array[this.start]);
            for (int i = this.start + 1; i < this.end; i++) {
                builder.append(", ").append(this.array[i]);
            }
            return builder.append(']').toString();
        }
    }
}
