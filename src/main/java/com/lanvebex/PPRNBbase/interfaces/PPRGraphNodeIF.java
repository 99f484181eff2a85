package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.PPRNBbase.uid.PortalUID;

/**
 * Interface used to describe a graph object.
 */
public interface PPRGraphNodeIF{

  /**
   * Returns the PortalUID of the node.
   *
   * @return Returns the PortalUID of the node.
   */
  public PortalUID getUID();
  
  /**
   * This method returns PortalUID of the link from the Father to the child (cf typed return list linkage).
   * If the child is in the root list the return value is null
   * @return linkUid PortalUID of the link from the Father to the child
   */
  public PortalUID getFatherLinkUID();

  /**
   * Returns the icon instance associated with the node.
   *
   * @return Returns the icon instance associated with the node.
   */
  public String getIcon();

  /**
   * Returns the label instance associated with the node.
   *
   * @return Returns the label instance associated with the node.
   */
  public String getLabel();

  /**
   * Determines whether the node has children or not.
   *
   * @return Returns true if the node has any children
   */
  public boolean hasChildren();

}
