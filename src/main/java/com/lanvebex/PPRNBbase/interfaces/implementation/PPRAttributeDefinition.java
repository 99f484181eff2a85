/*
 * Holds one attribute's display name and integer type code, both fixed at construction, plus an
 * operator list that can be set afterwards; PPRAttributesDefinition stores these in order and
 * answers index lookups from them.
 */
package com.lanvebex.PPRNBbase.interfaces.implementation;

import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringArrayIF;
import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringIF;

public class PPRAttributeDefinition {

	PPRNLSStringIF _attributeName =null;
	int _type = 0;
	PPRNLSStringArrayIF _operators = null;


	public PPRAttributeDefinition(PPRNLSStringIF attributeName, int type) {
		_attributeName = attributeName;
		_type = type;
	}

	public PPRNLSStringIF getAttributeName() {
		return _attributeName;
	}

	public int getType() {
		return _type;
	}

	public void setOperators(PPRNLSStringArrayIF operators) {
		_operators = operators;
	}	
}
