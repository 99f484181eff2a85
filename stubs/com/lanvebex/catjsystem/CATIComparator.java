package com.lanvebex.catjsystem;

/**
 * Stand-in for the framework's CATIComparator, for building and running PPRNBbase here.
 */
public interface CATIComparator {

    int compare(Object o1, Object o2);
}
