package com.lanvebex.PPRNBbase.exception;

/**
 * Translate Service Exception
 */
public class TranslateServiceException extends Exception
{
	/**
	 * Returns the error code associated with the exception.
	 */
	public int getErrorCode()
	{
	  // Returns 0 when constructed without a code. The defined codes are PARSE_ERROR (1),
	  // NOT_SUPPORTED (2) and CUSTOM_ERROR (3), so 0 never collides with them.
	  return errorcode;
	}

  /**
   * Translate Service Exception
   */
  public TranslateServiceException()
  {
    super();
  }

  /**
   * Translate Service Exception
   * @param string error description
   */
  public TranslateServiceException(String string)
  {
    super(string);
  }

  /**
   * Translate Service Exception
   * @param iErrorCode exception error code
   * @param string error description
   */
  public TranslateServiceException(int iErrorCode, String string)
  {
    super(string);
    errorcode = iErrorCode;
  }

  /**
   * Translate Service Exception
   * @param iErrorCode exception error code
   */
  public TranslateServiceException(int iErrorCode)
  {
    super();
    errorcode = iErrorCode;
  }

  // ---- error codes
  static public final int PARSE_ERROR		= 1;
  static public final int NOT_SUPPORTED	= 2;
  static public final int CUSTOM_ERROR	= 3;

  /**
   * Specify the error code associated with this exception.
   */
  protected int errorcode = 0;
}
