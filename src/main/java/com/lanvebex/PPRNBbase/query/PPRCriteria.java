package com.lanvebex.PPRNBbase.query;

import com.lanvebex.PPRNBbase.utils.PPRXmlBase;
import com.lanvebex.catjsystem.CATSortServices;
import com.lanvebex.catjsystem.CATXMLNode;
import com.lanvebex.catjsystem.catjsyxmlapp.CATXmlApplication;
import com.lanvebex.catjsystem.catjsyxmlapp.CATXmlDefaultNode;
import com.lanvebex.catjsystem.catjsyxmlapp.CATXmlElement;
import com.lanvebex.catjsystem.catjsyxmlapp.ICATXml;

import java.io.Reader;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This class contains search criteria used to perform a search on a business object adapter. Each object can have any number of contexts.
 * @see PPRCriteriaContext
 * @see PPRCriteriaSort
 * @see PPRCriteriaFilter
 */
public class PPRCriteria extends PPRXmlBase {
    /**
     * Search Type SIMPLE, value 1.
     */
    public static final int SIMPLE = 1;
    /**
     * Search Type INTERMEDIATE, value 2.
     */
    public static final int INTERMEDIATE = 2;
    /**
     * Search Type EXTENDED, value 3.
     */
    public static final int EXTENDED = 3;
    /**
     * Search Type SIMPLE_LIST, value 4.
     */
    public static final int SIMPLE_LIST = 4;
    /**
     * Search Type ADVANCED, value 5.
     */
	public static final int ADVANCED = 5;
    /**
     * Search Type SIMPLE_IDCARD, value 6.
     */
    public static final int SIMPLE_IDCARD = 6;

    /**
     * -1 matches none of the search type constants, so toString prints neither search string nor
     * conditions until a type is set. The XML fallback reader defaults to SIMPLE instead.
     */
    private int     _searchType  = -1;
    private int     _searchLevel = -1;
    private String  _searchString= null;
    private String  _adapter     = null;
    private String  _domainName  = null;
    private String  _typeName    = null;
    private boolean _caseSensitive = false;
    private String  _multiOperator = null;
    private Vector _conditions = null;
    private Vector _contexts   = null;
    private Vector _sorts      = null;
    private Vector _filters    = null;

    // XML support
    static CATXmlApplication xmlApplication;
    static {
        // Any failure while building the mapping leaves xmlApplication null, and
        // readCriteria(Reader) then falls back to parsing the node tree by hand.
        try {
            xmlApplication = new CATXmlApplication("PPRCriteria");

            CATXmlElement xmlEle    = new CATXmlElement("Criteria",PPRCriteria.class);
            CATXmlElement xmlEleCtx = new CATXmlElement("Context",PPRCriteriaContext.class);
            CATXmlElement xmlEleCnd = new CATXmlElement("Condition",PPRCriteriaCondition.class);
            CATXmlElement xmlEleSrt = new CATXmlElement("Sort",PPRCriteriaSort.class);
            CATXmlElement xmlEleFlt = new CATXmlElement("Filter",PPRCriteriaFilter.class);

            contributeToXmlApplication(xmlEle);
            PPRCriteriaContext.contributeToXmlApplication(xmlEleCtx);
            PPRCriteriaCondition.contributeToXmlApplication(xmlEleCnd);
            PPRCriteriaSort.contributeToXmlApplication(xmlEleSrt);
            PPRCriteriaFilter.contributeToXmlApplication(xmlEleFlt);

            // Criteria is the only root element. Context, Condition, Sort and Filter are accepted
            // only as its direct children.
            xmlApplication.addRootElement(xmlEle);

            xmlEle.addChildElement(xmlEleCtx);
            xmlEle.addChildElement(xmlEleCnd);
            xmlEle.addChildElement(xmlEleSrt);
            xmlEle.addChildElement(xmlEleFlt);

        } catch (Throwable ex) {
            xmlApplication = null;
            ex.printStackTrace();
        }
    }

    /**
     * Return the XmlApplication Object.
     * @return CATXmlApplication
     */
    public static CATXmlApplication getXmlApplication() {
        return xmlApplication;
    }

    /**
     * Contribute to the XmlApplication Object.
     * @param xmlElement: XML node associated
     *
     */
    public static void contributeToXmlApplication(CATXmlElement xmlElement) {
        PPRXmlBase.contributeToXmlApplication(xmlElement);

        // Attributes are bound to accessors by method name, so renaming a getter or setter
        // silently breaks this mapping. The XML name DomainName maps to get/setEnvironment, and
        // CaseSensitive maps to the String overloads.
        xmlElement.addAttribute("SearchType",  "getSearchType",  "setSearchType", true);
        xmlElement.addAttribute("SearchLevel", "getSearchLevel", "setSearchLevel", false);
        xmlElement.addAttribute("CaseSensitive","getCaseSensitive", "setCaseSensitive", false);
        xmlElement.addAttribute("Adapter",     "getAdapter",     "setAdapter", false);
        xmlElement.addAttribute("DomainName",  "getEnvironment", "setEnvironment", true);
        xmlElement.addAttribute("TypeName",    "getTypeName",    "setTypeName", true);
        xmlElement.addAttribute("SearchString","getSearchString","setSearchString", false);
        xmlElement.addAttribute("MultiOperator","getMultiOperator","setMultiOperator", false);
    }

    /** Return a PPRCriteria specified in a stream under XML format.
     * @param  reader the stream content expected in XML format.
     */
    public static PPRCriteria readCriteria(Reader reader) {
        CATXMLNode node = null;
        PPRCriteria rp;
        // The fallback path reads all attributes and children by hand in readCriteria(CATXMLNode),
        // with its own defaults.
        if (xmlApplication == null) {
            node = CATXMLNode.createNode(reader);
            rp   = readCriteria(node);
        } else {
            xmlApplication.setXmlLocation(null);
            rp = (PPRCriteria) xmlApplication.readXmlStream(reader);
        }
        return rp;
    }

    /**
     * Lets the XML layer treat this criteria as the object the node stands for.
     */
    public Object getObject() {
        return this;
    }

    /**
     * Constructor.
     * @param xmlNode: XML node associated
     */
    public PPRCriteria(ICATXml xmlNode) {
        super(xmlNode);
    }
    /**
     * Constructor.
     */
    public PPRCriteria() {
    }
    /**
     * Constructor.
     * @param searchType the search type (eg SIMPLE, EXTENDED, etc)
     */
    public PPRCriteria(int searchType) {
        super();
        this._searchType = searchType;
    }
    /**
     * Return the criteria domain name.
     * Equivalent to <tt>getEnvironment</tt>.
     * @return java.lang.String the domain name
     */
    public String getDomainName() {
        return getEnvironment();
    }
    /**
     * Return the criteria environment.
     * @return java.lang.String the environment
     */
    public String getEnvironment() {
        return _domainName;
    }
    /**
     * Return the criteria multi-operator when multi conditions.
     * @return java.lang.String the multi-operator
     */
    public String getMultiOperator() {
        return _multiOperator;
    }
    /**
     * Return the criteria search string. (SearchString specific)
     * @return java.lang.String the search string
	 * @see #getSearchType
     */
    public String getSearchString() {
        return _searchString;
    }
    /**
     * Return the search type of the search.
     * @return int the search type (eg SIMPLE, EXTENDED, etc)
     *
     */
    public int getSearchType() {
        return _searchType;
    }
    /**
     * Return the criteria type name.
     * @return java.lang.String the type name
     */
    public String getTypeName() {
        return _typeName;
    }
    /**
     * Return the criteria adapter.
     * @return java.lang.String the adapter
     */
    public String getAdapter() {
        return _adapter;
    }
    /** Set the criteria adapter.
     *  @param adapter: String defined adapter
     */
    public void setAdapter(String adapter) {
        this._adapter = adapter;
    }
    /** Set the criteria domain name.
     * Equivalent to <tt>setEnvironment</tt>.
     *  @param domainName: String defined domainName
     */
    public void setDomainName(String domainName) {
        setEnvironment(domainName);
    }
    /** Set the criteria environment.
     *  @param env: String defined environment
     */
    public void setEnvironment(String env) {
        this._domainName = env;
    }

    /** Set the criteria multi-operator.
     *  @param op: String
     */
    public void setMultiOperator(String op) {
        this._multiOperator = op;
    }
    /** Set the criteria search String (SearchString type specific).
     *  @param str: String
     */
    public void setSearchString(String str) {
        this._searchString = str;
    }
    /** Set the criteria search type.
     *  @param searchType the search type (eg SIMPLE, EXTENDED, etc)
     */
    public void setSearchType(int searchType) {
        this._searchType = searchType;
    }
    /** Set the criteria public search level.
     *  @param l the search level
     */
    public void setSearchLevel(int l) {
        _searchLevel = l;
    }
    /** Return criteria public search level.
     */
    public int getSearchLevel() {
        return _searchLevel;
    }
    /** Return true if criteria is case sensitive.
     */
    public boolean isCaseSensitive() {
        return _caseSensitive;
    }
    /** Set criteria case sensitive.
     */
    public void setCaseSensitive(boolean isSensitive) {
        _caseSensitive = isSensitive;
    }
    /** Return criteria case sensitive (XML).
     */
    public String getCaseSensitive() {
        // Yields "true" or "false", which setCaseSensitive(String) reads back unchanged.
        return (new Boolean(_caseSensitive)).toString();
    }
    /** Set criteria case sensitive (XML).
     */
    public void setCaseSensitive(String isSensitive) {
        // Only "true", in any letter case, gives true. Null or any other text gives false.
        _caseSensitive = (new Boolean(isSensitive)).booleanValue();
    }
    /** Set the criteria type name.
     *  @param typeName: String defined typeName
     */
    public void setTypeName(String typeName) {
        this._typeName = typeName;
    }
    /**
    * Get The number of condition attribute on the node.
      @return int the number of conditions.
    */
    public int getNumConditions() {
        return this._conditions == null?0:this._conditions.size();
    }

    /**
    * Add one condition.
    * @param condition : PPRCriteriaCondition
    * @see PPRCriteriaCondition
    */
    public void addCondition(PPRCriteriaCondition condition) {
        if (this._conditions == null) {
            this._conditions = new Vector();
        }
        this._conditions.addElement(condition);
    }
    /**
    * Remove one condition.
    * @param index : position desired
    */
    public void removeConditionAt(int index) {
        // Out-of-range indexes and a list never created are ignored rather than raising an
        // exception.
        if (_conditions != null && index > -1 && index < _conditions.size())
            _conditions.removeElementAt(index);
    }
    /**
    * Remove all conditions.
    */
    public void removeAllConditions() {
        if (_conditions != null) {
            _conditions.removeAllElements();
        }
    }
    /**
    * Get the condition at index as PPRCriteriaCondition object.
      @param index : the condition index.
    */
    public PPRCriteriaCondition getConditionAt(int index) {
        PPRCriteriaCondition cnd =null;
        // Returns null for an out-of-range index, so the accessor methods below also return null
        // in that case.
        if (this._conditions != null && index > -1 && index < _conditions.size())
        cnd = (PPRCriteriaCondition) this._conditions.elementAt(index);
        return cnd;
    }

    /**
    * Get the condition at index attribute name.
      @param index : int the condition position (from 0).
      @return String the condition attribute name.
    */
    public String getConditionAttributeAt(int index) {
        String attName = null;
        PPRCriteriaCondition cnd = getConditionAt(index);
        if (cnd != null) attName = cnd.getAttributeName();
        return attName;
    }
    /**
    * Get the condition at index operator.
      @param index : int the condition position (from 0).
      @return String the condition operator.
    */
    public String getConditionOperatorAt(int index) {
        String oper = null;
        PPRCriteriaCondition cnd = getConditionAt(index);
        if (cnd != null) oper = cnd.getOperator();
        return oper;
    }
    /** Get the condition at index operand.
      @param index : int the condition position (from 0).
      @return String the condition operand.
    */
    public String getConditionOperandAt(int index) {
        String opnd= null;
        PPRCriteriaCondition cnd = getConditionAt(index);
        if (cnd != null) opnd = cnd.getOperand();
        return opnd;
    }
    /**
     * The sort order of attributes is global to the criteria and independent from the scope of a context.
        Conditions order is just like filters and sorts : asc order or desc order.
     */
    public void sortConditions(boolean isAcsending) {
        // Nothing to sort when no condition was ever added or the list is empty.
        if ((_conditions == null) || _conditions.isEmpty()) {
            return;
        }
        Object[] array = new Object[_conditions.size()];
        // The sorted order is written back into the same Vector, so code holding a reference to it
        // sees the new order.
        _conditions.copyInto(array); //copy in the pointers
        CATSortServices.sort(array, PPRCriteriaCondition.getConditionComparator(), isAcsending);
        _conditions.removeAllElements();
        for (int i = 0; i < array.length; i++) {
            _conditions.addElement(array[i]);
        }
    }
    /**
     * returns the vector of PPRCriteriaCondition which refere to the attribute name on argument.
     * @param attName : String
     * @return Vector the conditions order.
     */
    public Vector getConditionsOn(String attName) {
        // Always returns a Vector, empty when nothing matches or no conditions exist. Matching
        // uses equals, so it is case-sensitive.
        Vector conditionVec = new Vector();
        if (_conditions != null) {
            int nbAtt = _conditions.size();
            PPRCriteriaCondition cnd = null;
            for (int i = 0; i < nbAtt; i++) {
                cnd = (PPRCriteriaCondition) _conditions.elementAt(i);
                if (cnd.getAttributeName().equals(attName)) {
                    conditionVec.addElement(cnd);
                }
            }
        }
        return conditionVec;
    }
    /**
    * Optimize criteria. Will remove some useless/confusing conditions:
      * Conditions with an 'AND'/'OR' operand or a specific operator;
      * Duplicate conditions (same attribute, operator and operand);
      * Conditions on same Attributes are then regrouped by attributes;
    * @return void
    */
    public void optimize() {
      //Remove conditions with operand 'AND', 'OR' or operator 'lastRevision', 'lock1', 'lock2', 'clash'
      int nbCnd = getNumConditions();
      String op   = null;
      String opnd = null;
      // After a removal, i is stepped back so the element that shifted into slot i is also tested.
      // nbCnd is kept equal to the list size.
      for (int i=0; i<nbCnd; i++) {
          op  = getConditionOperatorAt(i);
          opnd= getConditionOperandAt(i);
          //'AND', 'OR' as Operand:
          if (opnd.equals("AND") || opnd.equals("OR")) {
              _conditions.removeElementAt(i);
              nbCnd--;  i--;
          //Specific Operator:
          } else if (   op.equals("lastRevision")
                     || op.equals("lock1")
                     || op.equals("lock2")
                     || op.equals("clash")) {
              _conditions.removeElementAt(i);
              nbCnd--;  i--;
          }
      }

      //Remove duplicate conditions (same attribute, operator and operand).
      if (nbCnd > 1) {
        // Keeps the first occurrence and drops later copies. j is stepped back after each removal
        // for the same reason as above. Cost grows with the square of the count.
        for (int i=0; i<nbCnd-1; i++) {
          String attName  = getConditionAttributeAt(i);
          String operator = getConditionOperatorAt(i);
          String operand  = getConditionOperandAt(i);
          for (int j=i+1; j<nbCnd; j++) {
             String stt = getConditionAttributeAt(j);
             String opp = getConditionOperatorAt(j);
             String opd = getConditionOperandAt(j);
             if (stt.equals(attName) && opp.equals(operator) && opd.equals(operand)) {
               // remove the condition
               _conditions.removeElementAt(j);
                nbCnd--; j--;
            }
          } // for j=...
        } // for i=...
      } // (nbConditions > 1)

      //Conditions on same Attributes are moved next to each other to regroup by attributes;
      if (nbCnd > 1) {
          String attName  = null;
          int pos         = -1;
          PPRCriteriaCondition crit = null;
          // Stable grouping: each later match is moved to just after the last member of its group.
          // Example with attributes A,B,A,C,A: pass i=0 moves the second A to slot 1, giving
          // A,A,B,C,A. It then moves the last A to slot 2, giving A,A,A,B,C. Groups keep the order
          // in which each attribute first appears.
          for (int i=0; i<nbCnd-1; i++) {
              attName  = getConditionAttributeAt(i);
              pos = i;
              for (int j=i+1; j<nbCnd; j++) {
                  String stt = getConditionAttributeAt(j);
                  if (stt.equals(attName)) {
                      // pos advances for every match, even one already in place, so it always
                      // marks the end of the group. A match already at pos is left where it is.
                      if (j > ++pos) {
                         crit = getConditionAt(j);
                          _conditions.removeElementAt(j);
                          _conditions.insertElementAt(crit, pos);
                      }
                  }
              } // for j=...
          } // for i=...
      } // (nbConditions > 1)
    }




    /**
    * Get The number of contexts.
      @return int the number of contexts.
    */
    public int getNumContexts() {
        // Zero when no context was ever added.
        return this._contexts == null?0:this._contexts.size();
    }
    /**
    * Add one context.
      @param ctx the input PPRCriteriaContext.
    */
    public void addContext(PPRCriteriaContext ctx) {
        if (this._contexts == null) {
            this._contexts = new Vector();
        }
        this._contexts.addElement(ctx);
    }
    /**
    * Get The context at index as PPRCriteriaContext object.
      @return PPRCriteriaContext.
      @see PPRCriteriaContext
    */
    public PPRCriteriaContext getContextAt(int index) {
        // Returns null for an out-of-range index.
        PPRCriteriaContext ctx = null;
        if (this._contexts != null && index > -1 && index < _contexts.size())
        ctx = (PPRCriteriaContext) this._contexts.elementAt(index);
        return ctx;
    }
    /**
    * Get The number of sort attribute on the node.
      @return int the number of sort.
    */
    public int getNumSorts() {
        return this._sorts == null?0:this._sorts.size();
    }
    /**
    * Add one Sort.
      @param sort the input PPRCriteriaSort.
    */
    public void addSort(PPRCriteriaSort sort) {
        if (this._sorts == null) {
            this._sorts = new Vector();
        }
        this._sorts.addElement(sort);
    }
    /**
    * Get The sort at index as PPRCriteriaSort object.
      @return PPRCriteriaSort.
      @see PPRCriteriaSort
    */
    public PPRCriteriaSort getSortAt(int index) {
        // Returns null for an out-of-range index.
        PPRCriteriaSort srt = null;
        if (this._sorts != null && index > -1 && index < _sorts.size())
            srt = (PPRCriteriaSort) this._sorts.elementAt(index);
        return srt;
    }
    /**
    * Get The number of filter attribute on the node.
      @return int the number of filters.
    */
    public int getNumFilters() {
        return this._filters == null?0:this._filters.size();
    }
    /**
    * Add one Filter.
      @param flt the input PPRCriteriaFilter.
    */
    public void addFilter(PPRCriteriaFilter flt) {
        if (this._filters == null) {
            this._filters = new Vector();
        }
        this._filters.addElement(flt);
    }

    /**
    * Remove one filter.
    * @param index : number of the filter
    */
    public void removeFilterAt(int index) {
        // Out-of-range indexes are ignored.
        if (_filters != null && index > -1 && index < _filters.size()) {
            _filters.removeElementAt(index);
        }
    }

    /**
    * Remove all filters.
    */
    public void removeAllFilters() {
        if (_filters != null) {
            _filters.removeAllElements();
        }
    }

    /**
    * Get The filter at index as PPRCriteriaFilter object.
      @return PPRCriteriaFilter.
      @see PPRCriteriaFilter
    */
    public PPRCriteriaFilter getFilterAt(int index) {
        // Returns null for an out-of-range index, so getFilterAttributeAt and getFilterOperandAt
        // also return null.
        PPRCriteriaFilter flt = null;
        if (this._filters != null && index > -1 && index < _filters.size())
            flt = (PPRCriteriaFilter) this._filters.elementAt(index);
        return flt;
    }
    /**
     * Get the filter at index attribute name.
       @param index : int the filter position (from 0).
       @return String the filter attribute name.
    */
    public String getFilterAttributeAt(int index) {
        String attName = null;
        PPRCriteriaFilter flt = getFilterAt(index);
        if (flt != null) attName = flt.getAttributeName();
        return attName;
    }

    /**
    * Get the filter at index operand.
      @param index : int the filter position (from 0).
      @return String the filter operand.
    */
    public String getFilterOperandAt(int index) {
        String opnd= null;
        PPRCriteriaFilter flt = getFilterAt(index);
        if (flt != null) opnd = flt.getOperand();
        return opnd;
    }

    /**
     * The sort order of attributes is global to the criteria and independent from the scope of a context.
        Filters order is just like attributes and sorts : asc order or desc order.
     */
    public void sortFilters(boolean isAcsending) {
        // Same copy, sort and refill as sortConditions. The Vector object itself is kept.
        if ((_filters == null) || _filters.isEmpty()) {
            return;
        }
        Object[] array = new Object[_filters.size()];
        _filters.copyInto(array); //copy in the pointers
        CATSortServices.sort(array, PPRCriteriaFilter.getFilterComparator(), isAcsending);
        _filters.removeAllElements();
        for (int i = 0; i < array.length; i++) {
            _filters.addElement(array[i]);
        }
    }

    /**
     * returns the vector of PPRCriteriaFilter which refere to the attribute name on argument.
     * @param attName : String
     * @return Vector the filters order.
     */
    public Vector getFiltersOn(String attName) {
        // Always returns a Vector, empty when nothing matches.
        Vector filterVec = new Vector();
        if (_filters != null) {
            int nbFlt = _filters.size();
            PPRCriteriaFilter flt = null;
            for (int i = 0; i < nbFlt; i++) {
                flt = (PPRCriteriaFilter) _filters.elementAt(i);
                if (flt.getAttributeName().equals(attName)) {
                    filterVec.addElement(flt);
                }
            }
        }
        return filterVec;
    }

    public String toString() {
      StringBuffer str = new StringBuffer("[");
      int i;
      str.append("Adapter:"+_adapter);
      str.append(";Environment:"+_domainName);
      str.append(";Type:"+_typeName);
      str.append(";CaseSensitive:"+_caseSensitive);
      int nb = getNumContexts();
      str.append(";Contexts #:"+nb);
      for (i=0; i<nb; i++) {
        str.append(getContextAt(i).toString());
      }
      nb = getNumSorts();
      str.append(";Sorts #:"+nb);
      for (i=0; i<nb; i++) {
        str.append(getSortAt(i).toString());
      }
      //Depending of the search type, print the CriteriaSearch or the CriteriaConditions
      switch (_searchType) {
        case SIMPLE:
          str.append(";SearchString:"+_searchString);
          break;
        case INTERMEDIATE:
        case SIMPLE_LIST:
        case SIMPLE_IDCARD:
          nb = getNumConditions();
          str.append(";Conditions #:"+nb+" with:"+_multiOperator);
          for (i=0; i<nb; i++) {
            str.append((getConditionAt(i)).toString());
          }
          break;
      }

      nb = getNumFilters();
      str.append(";Filters #:"+nb);
      for (i=0; i<nb; i++) {
          str.append((getFilterAt(i)).toString());
      }

      str.append("]");
      return str.toString();
    }

    public void addChild(ICATXml child) {
        // Called while XML is read. Children of any other type are dropped without notice.
        if (child instanceof PPRCriteriaCondition) {
            this.addCondition((PPRCriteriaCondition) child);
        } else if (child instanceof PPRCriteriaContext) {
            this.addContext((PPRCriteriaContext) child);
        } else if (child instanceof PPRCriteriaSort) {
            this.addSort((PPRCriteriaSort) child);
        } else if (child instanceof PPRCriteriaFilter) {
            this.addFilter((PPRCriteriaFilter) child);
        }
    }

    public Enumeration getChildren() {
        // Children are listed as conditions, then contexts, then sorts, then filters. Returns null
        // when concat yields null.
        Vector vec = PPRXmlBase.concat(PPRXmlBase.concat(this._conditions,this._contexts),this._sorts);
        vec = PPRXmlBase.concat(vec,this._filters);
        return vec==null?null:vec.elements();
    }
	public PPRCriteria cloneCriteria() {
        // Copies by writing this criteria to XML and reading it back. Only state covered by the
        // XML mapping and getChildren is carried over.
        return readCriteria(new StringReader(getXmlApplication().getXml(this,false)));        
    }
    /**
     * Same as cloneCriteria.
     */
    public PPRCriteria cloneCliteria() {
        return cloneCriteria();        
    }

    /** Return a new Criteria object and initialize it from a criteria XML node
     * @param  xmlNode the value of the criteria XML node
     */
    private static PPRCriteria readCriteria(CATXMLNode xmlNode) {
      PPRCriteria criteria = null;
      PPRCriteriaContext ctx = null;
      PPRCriteriaCondition condition = null;

        // A missing SearchType becomes SIMPLE. A non-numeric SearchType or SearchLevel throws
        // NumberFormatException.
        int searchMode = Integer.parseInt(xmlNode.getAttr("SearchType", Integer.toString(SIMPLE)));
        criteria = new PPRCriteria(searchMode);
        criteria.setSearchLevel(Integer.parseInt(xmlNode.getAttr("SearchLevel",    Integer.toString(-1))));
        criteria.setCaseSensitive((new Boolean (xmlNode.getAttr("CaseSensitive", Boolean.FALSE.toString()))).booleanValue());
        criteria.setAdapter(xmlNode.getAttr("Adapter", null));
        // DomainName and TypeName default to an empty string, not null, unlike Adapter,
        // SearchString and MultiOperator.
        criteria.setEnvironment(xmlNode.getAttr("DomainName",  ""));
        criteria.setTypeName(xmlNode.getAttr("TypeName",    ""));
        criteria.setSearchString(xmlNode.getAttr("SearchString", null));
        criteria.setMultiOperator(xmlNode.getAttr("MultiOperator", null));

        // The node must be a CATXmlDefaultNode, or the cast fails. Children with other tags are
        // skipped. Children are added in document order.
        for (Enumeration children = ((CATXmlDefaultNode) xmlNode).getChildren(); children.hasMoreElements();) {
          CATXMLNode xmlChild = (CATXMLNode) children.nextElement();
          String tag = ((CATXmlDefaultNode) xmlChild).getTag();
          if ("Context".equals(tag)) {
              ctx = PPRCriteriaContext.readCriteriaContext(xmlChild);
              criteria.addContext(ctx);
          } else if ("Condition".equals(tag)) {
            condition = PPRCriteriaCondition.readCriteriaCondition(xmlChild);
            criteria.addCondition(condition);
          } else if ("Sort".equals(tag)) {
            PPRCriteriaSort sort = PPRCriteriaSort.readCriteriaSort(xmlChild);
            criteria.addSort(sort);
          } else if ("Filter".equals(tag)) {
            PPRCriteriaFilter filter = PPRCriteriaFilter.readCriteriaFilter(xmlChild);
            criteria.addFilter(filter);
          }
        }
        return criteria;
    }
}
