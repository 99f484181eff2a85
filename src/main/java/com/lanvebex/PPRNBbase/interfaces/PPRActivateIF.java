/*
 * Declares a single no-argument, no-result method named activate for implementers.
 */
package com.lanvebex.PPRNBbase.interfaces;

public interface PPRActivateIF{
  void activate();
}
