package com.lanvebex.PPRNBbase.query;

import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.PPRNBbase.uid.PortalUIDServices;
import com.lanvebex.PPRNBbase.utils.PPRXmlBase;
import com.lanvebex.catjsystem.CATXMLNode;
import com.lanvebex.catjsystem.catjsyxmlapp.CATXmlElement;
import com.lanvebex.catjsystem.catjsyxmlapp.ICATXml;

import java.util.Hashtable;

/** Manages the Query Context.
 *
 * The Context is the member that contains the Root of the search.
 */
public class PPRCriteriaContext extends PPRXmlBase
{
    private PortalUID _root = null; // the PortalUID

    /** Constructs a PPRCriteriaContext object with the specified ICATXml object.
     *  @param pICATXml the ICATXml object
     */
    public PPRCriteriaContext(ICATXml pICATXml)
    {
        super(pICATXml);
    }

    /** Constructs a PPRCriteriaContext object with the specified root string.
     *  @param pRoot the root string
     */
    public PPRCriteriaContext(String pRoot)
    {
        setRoot(pRoot);
    }

    /** Constructs a PPRCriteriaContext object with the specified PortalUID.
     *  @param pRoot the root PortalUID
     */
    public PPRCriteriaContext(PortalUID pRoot)
    {
        _root = pRoot; // no duplication
    }

    /**
     * Returns the Root
     */
    public String getRoot()
    {
    	return _root.toString();
    }

    /**
     * Returns the Root Label: its nickname parameter if the root has parameters, its Id otherwise
     */
    public String getRootLabel()
    {
    	String retval = null;
    	// When parameters exist, the label is the "Nickname" entry, which is null if that key is
    	// absent. The Id is used only when the root has no parameters at all.
    	Hashtable params = _root.extractParameters();
    	if (params != null)
    	{
    		retval = (String) params.get("Nickname");
    	}
    	else
    	{
			retval = _root.getID();
    	}
    	return retval;
    }

    /**
     * Returns the Root Id
     */
    public String getRootId()
    {
    	return _root.getID();
    }

    /**
     * Returns the PortalUID of the Root
     */
    public PortalUID getPortalUID()
    {
    	return _root;
    }

    /**
     * Sets the Root of this PPRCriteriaContext.
     * @param pRoot The Root to set
     */
    public void setRoot(String pRoot)
    {
        // A null result means the string was not converted to a UID. It is then wrapped as a
        // RemoteFile UID of type DIRECTORY built from the raw string, so setRoot never leaves
        // _root null through this path.
        _root = PortalUIDServices.convertToUID(pRoot);
        if (_root == null)
        {
            System.err.println("For older compatibility !!!");
            _root = PortalUID.getPortalUID("RemoteFile","default",pRoot,"DIRECTORY");
        }
    }

    /** Contributes to the XML application the PPRCriteriaContext object.
     *  @param pXmlParent a CATXmlElement pointer
     */
    public static void contributeToXmlApplication(CATXmlElement pXmlParent)
    {
        // Contribute to Parent first !
        PPRXmlBase.contributeToXmlApplication(pXmlParent);

        // A PPRCriteriaContext instance is expected to support the
        // XML element 'Root'
        pXmlParent.addAttribute("Root", "getRoot", "setRoot", true);
    }

    /** The PPRCriteriaContext object
     *  @return the created object - the PPRCriteriaContext
     */
    public Object getObject()
    {
        return this;
    }

	
	/** Returns a string representing this PPRCriteriaContext object
	 *  @return the saved string representing this object
	 */		
    public String toString()
    {
        StringBuffer sb = new StringBuffer("(");

        // The root is printed through its own toString, e.g. "(" + root + ")". A null root prints
        // as "(null)".
        sb.append(_root);

        sb.append(")");
        return sb.toString();
    }

    /** Reads the PPRCriteriaContext object with the specified CATXMLNode.
     *  @param pXmlNode a CATXMLNode object
     *  @return a pointer to the created PPRCriteriaContext object
     */
    protected static PPRCriteriaContext readCriteriaContext(CATXMLNode pXmlNode)
    {
        // A missing Root attribute yields "", which goes through setRoot like any other string,
        // including its fallback.
        String root = pXmlNode.getAttr("Root", "");
        PPRCriteriaContext context = new PPRCriteriaContext(root);
        return context;
    }
}
