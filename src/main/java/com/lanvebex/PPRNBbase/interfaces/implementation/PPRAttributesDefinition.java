package com.lanvebex.PPRNBbase.interfaces.implementation;

import com.lanvebex.PPRNBbase.interfaces.PPRAttributesDefinitionIF;
import com.lanvebex.PPRNBbase.interfaces.PPRAttributesDefinitionSortIF;
import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringArrayIF;
import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringIF;

import java.util.Vector;

/**
 * Ordered list of PPRAttributeDefinition, where index i is insertion order. The customizable entry
 * points below return fixed defaults whatever the index.
 */
public class PPRAttributesDefinition 
implements PPRAttributesDefinitionIF, PPRAttributesDefinitionSortIF {

	//
	// fields
	//
	private Vector _attributesDefinition = null;

	/**
	 * Constructeur
	 */
	public PPRAttributesDefinition() {

		_attributesDefinition = new Vector();

	}	

	/**
	 * Constructeur avec capacite initiale
	 */
	public PPRAttributesDefinition(int initialCapacity) {

		_attributesDefinition = new Vector(initialCapacity);

	}	

	/**
     * Ajoute une definition
     */
    public void add(PPRAttributeDefinition attributeDef) {

	// No duplicate or null check. A null entry later reads back as null name and type -1.
	_attributesDefinition.addElement(attributeDef);	
	
    }	

	/**
	 * @return the number of attributes for this criteria definition.
	 */
	public int getAttributesCount() {

		return _attributesDefinition.size();
	
	}

	/**
	 * @return the human readable name of the attribute at the given index.
	 * <BR>The name may be itenalionalized
	 * <BR>(see CATMsgCat class)
	 */
	public PPRNLSStringIF getAttributeName(int i) {

		PPRAttributeDefinition def = getAttributeDef(i);
		if (def != null) return def.getAttributeName();
		else return null;

	}

	/**
	 * @return the most generic identifier of the attribute at the given index.
	 */
	public String getAttributeInternalName(int i) {

	 	// Null when the index has no definition or the definition has no name.
	 	PPRNLSStringIF attrName = getAttributeName(i);
		if (attrName != null)
			return attrName.getInternalName();

		return null;

	}

	/**
	 * @return the attribute type at the given index.
	 * <BR>Possible values are :
	 * <BR>- PPRCriteriaIF.PPRListType    (enumerated list)
	 * <BR>- PPRCriteriaIF.PPRStringType  (single item)
	 * <BR>- PPRCriteriaIF.PPRNumberType  (numerical value)
	 */
	public int getAttributeType(int i) {


		PPRAttributeDefinition def = getAttributeDef(i);
		// -1 marks a missing definition, so callers can tell it apart from a real type value.
		if (def != null) return def.getType();
		else return -1;

	}

	/**
	 * --------------------------------------------------------------------------------------------
	 * private routines
	 * --------------------------------------------------------------------------------------------
	 */

	private  PPRAttributeDefinition getAttributeDef(int i) {

		PPRAttributeDefinition def = null;

		// Vector.elementAt throws for i < 0 or i >= size(). Catching it turns a bad index into
		// null, so the public getters return null or -1 instead of throwing.
		try {

			def =(PPRAttributeDefinition) _attributesDefinition.elementAt(i);

		} 
		catch(Exception e) {
			// index hors limites : pas de definition
		}

		return def;

	}


	/**
	 * --------------------------------------------------------------------------------------------
	 * TBCustomized
	 * --------------------------------------------------------------------------------------------
	 */

	/**
	 * Liste des operateurs (==,LIKE, <,>...)
	 * @return the list of authorized operators for the criteria
	 * value.
	 * <BR>Null for list-type criteria.
	 */
	public PPRNLSStringArrayIF getAttributeOperators(int i) {

		// Null for every attribute here, whatever its type.
		return null;

	}


	/**
	 * @return true if the user values of the attribute has to be translated
	 */
	public boolean isAttributeValueTranslatable(int i) {

		// Les valeurs peuvent etre  traduites
		return true;
	}

    /**
     *  @return true if the values of the attribute can be sorted
     */
    public boolean isAttributeValueSortable(int attributeIdx) {

        // No attribute is ever reported as sortable by this default.
        return false;
    }   

	/**
	 * Liste des valeurs possibles d'un attribut
	 * @return the list of authorized values for the criteria
	 * value.
	 * <BR>Null for non list-type criteria.
	 */
	public PPRNLSStringArrayIF getAttributeAuthorizedValues(int i) {

		// Null for every attribute, including list-type ones.
		return null;

	}


	/**
	 * Valeur d'aide pour un attribut declare en string
	 * @return the list of help values for the criteria
	 * value.
	 * <BR>Null for list-type criteria.
	 */
	public PPRNLSStringArrayIF getAttributeHelpValues(int i) {

		return null;

	}


	/**
	 * Operateur par defaut
	 * @return the default operator for the criteria
	 * value.
	 * <BR>Null for list-type criteria.
	 */
	public PPRNLSStringIF getAttributeDefaultOperator(int i) {

		return null;

	}

}
