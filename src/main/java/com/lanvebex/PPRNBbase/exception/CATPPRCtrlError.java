package com.lanvebex.PPRNBbase.exception;

import com.lanvebex.catjsystem.CATError;

/**
 * Base class for the Portal Pattern controller errors. <br>
 * The error code of these errors refers to <code>PPRCtrlError.nls</code>.
 */
public class CATPPRCtrlError extends CATError
{
  /**
   * Constructs a Portal Pattern controller error.
   * @param iCause Cause of the error (<code>null</code> accepted)
   * @param iCode Identifier of the error in the .nls file 
   * @param iFormat Format of the error (for vararg)
   * <br><b>Legal values</b>: Any String.
   */
  public CATPPRCtrlError(Throwable iCause, String iCode, String iFormat)
  {
    // The code and format are passed unchanged to CATError; the code is a key in PPRCtrlError.nls.
    super(iCause, iCode, iFormat);
  }

}
