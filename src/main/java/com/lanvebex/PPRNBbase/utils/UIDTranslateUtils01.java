/*
 * Builds a small XML document describing one translation request, or an error, for an object given
 * by name, id and extension type, and returns it as UTF-8 text. The constructor only creates an
 * empty DOM document. One of the init methods or errorMessage then adds the TranslateDocument
 * root, with Version 0.1 and Name, Id and Extension children, followed by the elements for its
 * kind: Url; OS and Path; Base64 Data; or OS, Process and Parameters. setMatrix must come after
 * that call, since it appends to the existing root, and getXMLStream serializes whatever the
 * document holds at that moment.
 */
package com.lanvebex.PPRNBbase.utils;

import com.lanvebex.catjsystem.catjsysso.CATBase64Utils;
import com.lanvebex.xmlparser.xmlutils.XMLServices;
import com.lanvebex.xmlparser.xmlutils.XMLWriter;

import java.io.ByteArrayOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class UIDTranslateUtils01 {

	/**
	 * Written as the DefinitionType value by the matching init method; defType_DMU covers both the
	 * DMU and the Builder forms.
	 */
	public static final String defType_Path = "Path";
	public static final String defType_Stream = "Stream";
	public static final String defType_DMU = "DMU";
	public static final String defType_URL = "Url";

	/**
	 * Defined values for the iOs argument of the Path and DMU forms, which is written into the OS
	 * element as given.
	 */
	public static final String OS_UNIX 		= "UNIX";
	public static final String OS_WINDOWS	= "WINDOW";
	public static final String OS_Default = "NONE";

	/**
	 * Process values chosen by initWithDefTypeDMU(String, Hashtable) and initWithDefTypeBuilder.
	 */
	public static final String Utility_Process 	= "Utility";
	public static final String Builder_Process	= "Builder";

	/**
	 * Copied into the value attributes of Name, Id and Extension by every init method and by
	 * errorMessage.
	 */
	String name=null;
	String id=null;
	String type=null;
	/**
	 * Keeps the array last passed to setMatrix; the XML holds only its flattened text.
	 */
	double _matrix[][]=null;

	/**
	 * The DOM document every method appends into; a document takes a single root element, so each
	 * instance is meant for one init or errorMessage call.
	 */
	Document rootnode = null;

	public UIDTranslateUtils01(String iName, String iId , String iType)
	{
		name = iName;
		id = iId;
		type = iType;

		rootnode = XMLServices.getInstance().createDocumentImpl();
	}

	/**
	 * Extension gets the text Not defined when no type is given.
	 */
	public UIDTranslateUtils01(String iName, String iId )
	{
		this(iName,iId,"Not defined");
	}

	/**
	 * Reuses an existing Matrix element or creates one, writes all rows into a single
	 * semicolon-separated Value, and moves the element to the end of TranslateDocument. Rows are
	 * cut to the shortest row's length: {{1,2,3},{4,5}} gives first = 2 and Value 1.0;2.0;4.0;5.0.
	 * An empty array gives an empty Value, and a null array throws.
	 */
	public void setMatrix(double doubles[][])
	{
		_matrix = doubles;
		// item(0) is null when no Matrix element exists yet.
		Element _MatrixTag = (Element) rootnode.getElementsByTagName("Matrix").item(0);
		if (_MatrixTag==null)
			_MatrixTag =  rootnode.createElement("Matrix");

		StringBuffer _buffer = new StringBuffer();

		int nb = doubles.length;

		// Ends as the minimum row length, so every index j read below exists in every row.
		int first = 0;
		for (int i=0;i<nb;i++)
			{
				if (i==0)
				{
					first = doubles[i].length;
				}
				else
				{
					if (doubles[i].length < first) first = doubles[i].length;
				}
			}

		for (int i=0;i<nb;i++)
			{
				for (int j=0;j<first;j++)
				{
					_buffer.append(doubles[i][j]);
					if ( j < first-1) _buffer.append(";");
				}
				// Rows use the same separator as the values inside a row, so a reader needs the
				// row length to split the text back into rows.
				if ( i< nb-1) _buffer.append(";");
			}

		System.out.println("iMatrix="+_buffer.toString());
		_MatrixTag.setAttribute("Value", _buffer.toString());
		// Throws a NullPointerException if no init method has added TranslateDocument yet.
		NodeList document = rootnode.getElementsByTagName("TranslateDocument");
		document.item(0).appendChild(_MatrixTag);
	}

	public void initWithDefTypeUrl(String iUrl)
		{
			Element _translateTag = rootnode.createElement("TranslateDocument");
			Element _nameTag = rootnode.createElement("Name");
			Element _idTag = rootnode.createElement("Id");
			Element _typeTag = rootnode.createElement("Extension");
			Element _definitionTypeTag = rootnode.createElement("DefinitionType");
			Element _urlTag = rootnode.createElement("Url");

			// Appending to the empty document makes TranslateDocument its root; the children
			// appear in the order they are appended.
			rootnode.appendChild(_translateTag);

			_translateTag.setAttribute("Version", "0.1");
			_translateTag.appendChild(_nameTag);
			_translateTag.appendChild(_idTag);
			_translateTag.appendChild(_typeTag);
			_translateTag.appendChild(_definitionTypeTag);
			_translateTag.appendChild(_urlTag);

			_nameTag.setAttribute("value", name);
			_idTag.setAttribute("value", id);
			_typeTag.setAttribute("value", type);
			_definitionTypeTag.setAttribute("value", defType_URL);
			_urlTag.setAttribute("value", iUrl);
		}

	public void initWithDefTypePath(String iOs, String iPath)
		{
			Element _translateTag = rootnode.createElement("TranslateDocument");
			Element _nameTag = rootnode.createElement("Name");
			Element _idTag = rootnode.createElement("Id");
			Element _typeTag = rootnode.createElement("Extension");
			Element _definitionTypeTag = rootnode.createElement("DefinitionType");
			Element _osTag = rootnode.createElement("OS");
			Element _pathTag = rootnode.createElement("Path");

			rootnode.appendChild(_translateTag);

			_translateTag.setAttribute("Version", "0.1");
			_translateTag.appendChild(_nameTag);
			_translateTag.appendChild(_idTag);
			_translateTag.appendChild(_typeTag);
			_translateTag.appendChild(_definitionTypeTag);
			_translateTag.appendChild(_osTag);
			_translateTag.appendChild(_pathTag);

			_nameTag.setAttribute("value", name);
			_idTag.setAttribute("value", id);
			_typeTag.setAttribute("value", type);
			_definitionTypeTag.setAttribute("value", defType_Path);
			_osTag.setAttribute("value", iOs);
			_pathTag.setAttribute("value", iPath);
		}

	/**
	 * The bytes are stored Base64-encoded in the value attribute of Data, so binary content stays
	 * valid XML text.
	 */
	public void initWithDefTypeStream(byte[] iData)
			{
				Element _translateTag = rootnode.createElement("TranslateDocument");
				Element _nameTag = rootnode.createElement("Name");
				Element _idTag = rootnode.createElement("Id");
				Element _typeTag = rootnode.createElement("Extension");
				Element _definitionTypeTag = rootnode.createElement("DefinitionType");
				Element _dataTag = rootnode.createElement("Data");

				rootnode.appendChild(_translateTag);

				_translateTag.setAttribute("Version", "0.1");
				_translateTag.appendChild(_nameTag);
				_translateTag.appendChild(_idTag);
				_translateTag.appendChild(_typeTag);
				_translateTag.appendChild(_definitionTypeTag);
				_translateTag.appendChild(_dataTag);

				_nameTag.setAttribute("value", name);
				_idTag.setAttribute("value", id);
				_typeTag.setAttribute("value", type);
				_definitionTypeTag.setAttribute("value", defType_Stream);

	           		_dataTag.setAttribute("value", CATBase64Utils.encode(iData));
			}

	/**
	 * No temporary file is passed, so Parameters holds only the entries of iParameters.
	 */
	public void initWithDefTypeDMU(String iOs, String iProcess, Hashtable iParameters)
		{
			this.initWithDefTypeDMU(iOs,iProcess,iParameters,null,null);
		}

	/**
	 * Parameters follows Process. Inside it, an optional TemporaryFile element comes first,
	 * holding the file name as text plus an extension attribute when one is given. Then comes one
	 * Parameter element per entry of iParameters. iParameters must not be null, and its keys and
	 * values must be Strings or the cast fails.
	 */
	public void initWithDefTypeDMU(String iOs, String iProcess, Hashtable iParameters, String temporaryFile, String extension)
		{
			Element _translateTag = rootnode.createElement("TranslateDocument");
			Element _nameTag = rootnode.createElement("Name");
			Element _idTag = rootnode.createElement("Id");
			Element _typeTag = rootnode.createElement("Extension");
			Element _definitionTypeTag = rootnode.createElement("DefinitionType");
			Element _osTag = rootnode.createElement("OS");
			Element _processTag = rootnode.createElement("Process");

			rootnode.appendChild(_translateTag);

			_translateTag.setAttribute("Version", "0.1");
			_translateTag.appendChild(_nameTag);
			_translateTag.appendChild(_idTag);
			_translateTag.appendChild(_typeTag);
			_translateTag.appendChild(_definitionTypeTag);
			_translateTag.appendChild(_osTag);
			_translateTag.appendChild(_processTag);

			_nameTag.setAttribute("value", name);
			_idTag.setAttribute("value", id);
			_typeTag.setAttribute("value", type);
			_definitionTypeTag.setAttribute("value", defType_DMU);
			_osTag.setAttribute("value", iOs);
			_processTag.setAttribute("value", iProcess);

			Node _parametersTag = rootnode.createElement("Parameters");

			_translateTag.appendChild(_parametersTag);

			if (temporaryFile!=null)
			{
				Element _temporaryFile = rootnode.createElement("TemporaryFile");
				System.out.println("extension="+extension);
				if (extension!=null)
					_temporaryFile.setAttribute("extension", extension);
				_temporaryFile.appendChild(rootnode.createTextNode(temporaryFile));
				_parametersTag.appendChild(_temporaryFile);
			}

			// Parameter elements follow the Hashtable's enumeration order, which is not
			// necessarily the insertion order.
			Enumeration e = iParameters.keys();
			while (e.hasMoreElements())
			{
				String oName = (String)e.nextElement();
				String oValue = (String)iParameters.get(oName);
				Element nextParam = rootnode.createElement("Parameter");
				if (oName!=null)
					nextParam.setAttribute("name",oName);
				if (oValue!=null)
					nextParam.setAttribute("value",oValue);
				_parametersTag.appendChild(nextParam);
			}
		}

        /**
         * initWithDefTypeDMU with Default process = "Utility"
         * @param iOs
         * @param iParameters
         * @see #initWithDefTypeBuilder(String,Hashtable,String,String)
         */
	public void initWithDefTypeDMU(String iOs, Hashtable iParameters)
		{
			this.initWithDefTypeDMU(iOs, Utility_Process, iParameters,null,null);
		}

        /**
         * initWithDefTypeDMU with Process = "Builder" and
         * parameters translate
         * @param iOs
         * @param iParameters
         * @param temporaryFile
         * @see #initWithDefTypeDMU(String,String,Hashtable,String,String)
         */
	public void initWithDefTypeBuilder(String iOs, Hashtable iParameters, String temporaryFile, String extension)
	{
		this.initWithDefTypeDMU(iOs, Builder_Process, iParameters,temporaryFile,extension);
	}

    /**
     * error message ...
     * @param iMessageID
     * @param iMessageLabel
     * @see #initWithDefTypeBuilder(String,Hashtable,String,String)
     */
    public void errorMessage(String iMessageID, String iMessageLabel) 
	{
		// Builds the same root and identity children as the init methods but no DefinitionType;
		// the ErrorMessage element carries the id and label as attributes.
		Element _translateTag = rootnode.createElement("TranslateDocument");
		Element _nameTag = rootnode.createElement("Name");
		Element _idTag = rootnode.createElement("Id");
		Element _typeTag = rootnode.createElement("Extension");
		Element _errorMessageTag = rootnode.createElement("ErrorMessage");

		rootnode.appendChild(_translateTag);

		_translateTag.setAttribute("Version", "0.1");
		_translateTag.appendChild(_nameTag);
		_translateTag.appendChild(_idTag);
		_translateTag.appendChild(_typeTag);
		_translateTag.appendChild(_errorMessageTag);

		_nameTag.setAttribute("value", name);
		_idTag.setAttribute("value", id);
		_typeTag.setAttribute("value", type);

		_errorMessageTag.setAttribute("MessageID"		, iMessageID);
		_errorMessageTag.setAttribute("MessageLabel", iMessageLabel);

	}


	/**
	 * Serializes the whole document in memory and decodes the bytes as UTF-8; if decoding throws,
	 * it prints the stack trace and returns null.
	 */
	public String getXMLStream()
	{
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		XMLWriter writer = new XMLWriter(outStream);
		writer.print(rootnode);
		try
		{
			return new String(outStream.toByteArray(),"UTF8");
		}
        catch(Exception e)
        {
        	e.printStackTrace();
        	return null;
        }
	}
}//UIDTranslateUtils01
