package com.lanvebex.PPRNBbase.convertor;

import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.catjsystem.CATSession;

/**
 * ConvertorIF is the convertor interfaces that each portal convertor has to implement
 */
public interface ConvertorIF
{

  /**
   * Convert Physical Id of CATIA Documents Managed by KWE to PPR UIDs.
   * @param   iSession The Current Session
   * @param   iPhysicalIds The Array of couples : physical Id type / physical Id which was computed from the PPRDataUID
   *            !!!!Prevents the miss ordering of the array!!!!
   * @return The Array of KWE UIDs of the documents
   */
  public String[] convertTo(CATSession iSession, PortalUID[] iPhysicalIds);
  
}
