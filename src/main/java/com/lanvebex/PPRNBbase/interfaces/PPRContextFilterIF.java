/*
 * Empty marker type; PPRRootContextIF adds, removes and returns instances as filters.
 */
package com.lanvebex.PPRNBbase.interfaces;

public interface PPRContextFilterIF{

}
