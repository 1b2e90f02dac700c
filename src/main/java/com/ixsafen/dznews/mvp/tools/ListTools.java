/*
 * All three operations come down to filter(), which keeps the elements of one list whose presence
 * in the other list matches a flag.
 */
package com.ixsafen.dznews.mvp.tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Set operations on lists by element equality. Each returns a new mutable list and takes a null
 * list as empty.
 */
public class ListTools {

    /**
     * a's elements, then b's elements that a does not hold.
     */
    public static <T> List<T> listUnion(List<T> a, List<T> b) {
        // filter with a null other and false copies all of a; for example, a=[1,2] and b=[2,3]
        // give [1,2,3].
        List<T> result = filter(a, null, false);
        result.addAll(listDifferenceSet(b, a));
        return result;
    }

    /**
     * a's elements that b holds, in a's order.
     */
    public static <T> List<T> listIntersection(List<T> a, List<T> b) {
        return filter(a, b, true);
    }

    /**
     * a's elements that b does not hold, in a's order.
     */
    public static <T> List<T> listDifferenceSet(List<T> a, List<T> b) {
        return filter(a, b, false);
    }

    private static <T> List<T> filter(List<T> list, List<T> other, boolean inOther) {
        List<T> result = new ArrayList<>();
        if (list != null) {
            for (T t : list) {
                // contains() uses equals() and scans other once per element. A null other holds
                // nothing, so intersecting with it gives an empty list.
                if ((other != null && other.contains(t)) == inOther) {
                    result.add(t);
                }
            }
        }
        return result;
    }
}
