/*
 * Looks up the parent of a type within a given environment.
 */
package com.lanvebex.PPRNBbase.interfaces;

public interface PPRTypeModelIF{
	public String getParentType(String environment, String type);
}
