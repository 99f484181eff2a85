package com.lanvebex.catjsystem;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Stand-in for the framework's CATSortServices, for building and running PPRNBbase here.
 */
public class CATSortServices {

    /**
     * Sorts the array in place with the JDK's stable sort; descending order reverses the
     * comparator.
     */
    public static void sort(Object[] array, final CATIComparator comparator, final boolean ascending) {
        Arrays.sort(array, new Comparator() {
            public int compare(Object o1, Object o2) {
                return ascending ? comparator.compare(o1, o2) : comparator.compare(o2, o1);
            }
        });
    }
}
