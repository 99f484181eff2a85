package com.lanvebex.PPRNBbase.interfaces;

import java.util.Vector;

/**
 * Unlike GraphNodeIF.getChildren, getChildren here returns an empty Vector rather than null when
 * there are no children.
 */
public interface PPRGraphNodeContainerIF extends PPRGraphNodeIF{
  
  /**
   * Returns a vector containing all the Children of the node.
   *
   * @return Returns an empty vector or a vector filled of PPRGraphNodeIF objects.
   */
  public Vector getChildren();

  /**
   * Returns true if this node is selected.
   *
   * @return Returns true if this node is selected.
   */
  public boolean isSelected();

}
