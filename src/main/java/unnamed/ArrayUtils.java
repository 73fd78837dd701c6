/*
 * Boxes an int array into a new Integer list; null or empty input yields null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

class ArrayUtils {
    static List<Integer> toList(int[] code) {
        if (code == null || code.length == 0) return null;

        List<Integer> list = new ArrayList<>();
        for (int el : code) list.add(el);
        return list;
    }
}
