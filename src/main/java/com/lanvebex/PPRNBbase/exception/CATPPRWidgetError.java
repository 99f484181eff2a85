package com.lanvebex.PPRNBbase.exception;

import com.lanvebex.catjsystem.CATError;

/**
 * Base class for the Portal Pattern widget errors. <br>
 * The error code of these errors refers to <code>PPRWidgetError.nls</code>.
 */
public class CATPPRWidgetError extends CATError
{
  /**
   * Constructs a Portal Pattern widget error.
   * @param iCause Cause of the error (<code>null</code> accepted)
   * @param iCode Identifier of the error in the .nls file 
   * @param iFormat Format of the error (for vararg)
   * <br><b>Legal values</b>: Any String.
   */
  public CATPPRWidgetError(Throwable iCause, String iCode, String iFormat)
  {
    // The code and format are passed unchanged to CATError; the code is a key in
    // PPRWidgetError.nls.
    super(iCause, iCode, iFormat);
  }

  /**
   * Constructs a Portal Pattern widget error without any cause.
   * @param iCode Identifier of the error in the .nls file 
   * @param iFormat Format of the error (for vararg)
   * <br><b>Legal values</b>: Any String.
   */
  public CATPPRWidgetError(String iCode, String iFormat)
  {
    // Same as above, but with no underlying cause to chain.
    super(iCode, iFormat);
  }

}
