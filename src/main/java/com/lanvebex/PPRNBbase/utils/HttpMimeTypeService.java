package com.lanvebex.PPRNBbase.utils;

/**
 * Service that resolves the MIME type from a file extension
 */
public class HttpMimeTypeService {

	/**
	 * Returns the MIME type associated with a file extension
	 * @param extension extension of the object
	 * @return returns the associated MIME type
	 */
	public static String getMimeType(final String extension) {
		// Returned for a null or unmatched extension. Matching ignores case and expects no leading
		// dot.
		String mimeType = "application/octet-stream";
		if (extension != null) {
			final String ext = extension.toLowerCase();

			if (ext.equals("xls")) {
				mimeType = "application/vnd.ms-excel";
			} else if (ext.equals("ppt")) {
				mimeType = "application/vnd.ms-powerpoint";
			} else if (ext.equals("doc")) {
				mimeType = "application/msword";
			} else if (ext.equals("gif")) {
				mimeType = "image/gif";
			} else if (ext.equals("pdf")) {
				mimeType = "application/pdf";
			} else if (ext.equals("html")) {
				mimeType = "text/html";
			} else if (ext.equals("htm")) {
				mimeType = "text/html";
			} else if (ext.equals("mht")) {
				mimeType = "message/rfc822";
			} else if (ext.equals("tiff")) {
				mimeType = "image/tiff";
			} else if (ext.equals("tif")) {
				mimeType = "image/tiff";
			} else if (ext.equals("bmp")) {
				mimeType = "image/bmp";
			} else if (ext.equals("jpg")) {
				mimeType = "image/jpeg";
			} else if (ext.startsWith("xml")) {
				mimeType = "text/xml";
			} else if (ext.startsWith("txt")) {
				mimeType = "text/plain";
			}
		}
		return mimeType;
	}
}
