package com.lanvebex.PPRNBbase.exception;

/**
 * PPROne Pattern exception
 */
public class PPRException extends Exception
{

  /**
   * Default PPROne Pattern exception
   */
  public PPRException()
  {
    // Constructors without a code leave errorcode at 0, so 0 means no specific code.
    super();
  }

  /**
   * PPROne Pattern exception
   * @param string error description
   */
  public PPRException(String string)
  {
    super(string);
  }
  
  /**
   * PPROne Pattern exception
   * @param iErrorCode exception error code
   * @param string error description
   */
  public PPRException(int iErrorCode, String string)
  {
    super(string);
    // The code is kept alongside the message and read back through getErrorCode.
    errorcode = iErrorCode;
  }
  
  public PPRException(int iErrorCode)
  {
    super();
    errorcode = iErrorCode;
  }

  /**
   * Returns the error code associated with the exception.
   */
  public int getErrorCode()
  {
     return errorcode;
  }

  /**
   * Specify the error code associated with this exception.
   */
  protected int errorcode = 0;
}
