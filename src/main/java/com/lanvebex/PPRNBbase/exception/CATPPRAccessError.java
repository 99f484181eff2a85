package com.lanvebex.PPRNBbase.exception;

import com.lanvebex.catjsystem.CATError;

/**
 * Base class for the Portal Pattern access errors. <br>
 * The error code of these errors refers to <code>PPRAccessError.nls</code>.
 */
public class CATPPRAccessError extends CATError
{
  /**
   * Constructs a Portal Pattern access error.
   * @param iCause Cause of the error (<code>null</code> accepted)
   * @param iCode Identifier of the error in the .nls file 
   * @param iFormat Format of the error (for vararg)
   * <br><b>Legal values</b>: Any String.
   */
  public CATPPRAccessError(Throwable iCause, String iCode, String iFormat)
  {
    // The code and format are passed unchanged to CATError; the code is a key in
    // PPRAccessError.nls.
    super(iCause, iCode, iFormat);
  }

}
