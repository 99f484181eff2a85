package com.lanvebex.PPRNBbase.interfaces.implementation;

import com.lanvebex.PPRNBbase.interfaces.PPRAttributesDefinitionIF;
import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringArrayIF;
import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringIF;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Exposes only the attributes of primaryAttrs whose internal name is absent from secondaryAttrs,
 * keeping primary order. Every getter maps its index through _primaryIndices before delegating.
 */
public class PPRAttrDefScreen implements PPRAttributesDefinitionIF {

	/**
	 * _primaryAttrs moins _secondaryAttrs
	 */
	protected int[] _primaryIndices = null;

	//
	// fields
	//
	protected PPRAttributesDefinitionIF _primaryAttrs = null;

	/**
	 * Constructeur a partir de deux PPRAttributesDefinition
	 */
	public PPRAttrDefScreen(PPRAttributesDefinitionIF primaryAttrs,
	                        PPRAttributesDefinitionIF secondaryAttrs) {
		_primaryAttrs = primaryAttrs;

		// Keyed by internal name. If primaryAttrs repeats a name, only the last index of that name
		// survives. A null internal name makes Hashtable.put throw NullPointerException.
		Hashtable primary = new Hashtable();
		int primaryCount  = primaryAttrs.getAttributesCount();
		boolean[] primaryBool = new boolean[primaryAttrs.getAttributesCount()];

		for (int i=0 ; i<primaryCount ; i++) {
			primary.put(primaryAttrs.getAttributeInternalName(i),new Integer(i));
			primaryBool[i] = false;
		}
		// A null secondary set removes nothing, so every primary attribute stays visible.
		int subsetCount = secondaryAttrs == null ? 0 : secondaryAttrs.getAttributesCount();
		for (int i=0 ; i<subsetCount ; i++)
			primary.remove(secondaryAttrs.getAttributeInternalName(i));

		// Hashtable enumeration order is unspecified, so surviving indices are only flagged here.
		// They are collected in ascending order in the loop below.
		Enumeration e = primary.elements();
		while (e.hasMoreElements()) {
			primaryBool[((Integer)e.nextElement()).intValue()] = true;
		}

		// Example: primary A,B,C,D minus secondary B,D gives _primaryIndices {0,2}, so
		// getAttributeName(1) returns primary's C.
		_primaryIndices = new int[primary.size()];
		int i=0;
		for (int j=0 ; j<primaryBool.length ; j++) {
			if (primaryBool[j]) _primaryIndices[i++] = j;
		}
	}

	/**
	 * @return the number of attributes for this criteria definition.
	 */
	public int getAttributesCount() {
		return _primaryIndices.length;	
	}

	/**
	 * @return the human readable name of the attribute at the given index.
	 * <BR>The name may be itenalionalized
	 * <BR>(see CATMsgCat class)
	 */
	public PPRNLSStringIF getAttributeName(int i) {
		// An index outside 0..getAttributesCount()-1 throws ArrayIndexOutOfBoundsException here
		// rather than returning null.
		return _primaryAttrs.getAttributeName(_primaryIndices[i]);
	}

	/**
	 * @return the most generic identifier of the attribute at the given index.
	 */
	public String getAttributeInternalName(int i) {
		return _primaryAttrs.getAttributeInternalName(_primaryIndices[i]);
	}

	/**
	 * @return the attribute type at the given index.
	 * <BR>Possible values are :
	 * <BR>- PPRCriteriaIF.PPRListType    (enumerated list)
	 * <BR>- PPRCriteriaIF.PPRStringType  (single item)
	 * <BR>- PPRCriteriaIF.PPRNumberType  (numerical value)
	 */
	public int getAttributeType(int i) {
		return _primaryAttrs.getAttributeType(_primaryIndices[i]);
	}

	/**
	 * --------------------------------------------------------------------------------------------
	 * Points d'entree a partir de Polymorphic Properties First HTML Implementation
	 * --------------------------------------------------------------------------------------------
	 */

	/**
	 * Liste des operateurs (==,LIKE, <,>...)
	 * @return the list of authorized operators for the criteria
	 * value.
	 * <BR>Null for list-type criteria.
	 */
	public PPRNLSStringArrayIF getAttributeOperators(int i) {
		return _primaryAttrs.getAttributeOperators(_primaryIndices[i]);
	}


	/**
	 * @return true if the user values of the attribute has to be translated
	 */
	public boolean isAttributeValueTranslatable(int i) {
		return _primaryAttrs.isAttributeValueTranslatable(_primaryIndices[i]);
	}

	/**
	 * Liste des valeurs possibles d'un attribut
	 * @return the list of authorized values for the criteria
	 * value.
	 * <BR>Null for non list-type criteria.
	 */
	public PPRNLSStringArrayIF getAttributeAuthorizedValues(int i) {
		return _primaryAttrs.getAttributeAuthorizedValues(_primaryIndices[i]);
	}


	/**
	 * Valeur d'aide pour un attribut declare en string
	 * @return the list of help values for the criteria
	 * value.
	 * <BR>Null for list-type criteria.
	 */
	public PPRNLSStringArrayIF getAttributeHelpValues(int i) {
		return _primaryAttrs.getAttributeHelpValues(_primaryIndices[i]);
	}


	/**
	 * Operateur par defaut
	 * @return the default operator for the criteria
	 * value.
	 * <BR>Null for list-type criteria.
	 */
	public PPRNLSStringIF getAttributeDefaultOperator(int i) {
		return _primaryAttrs.getAttributeDefaultOperator(_primaryIndices[i]);
	}
}
