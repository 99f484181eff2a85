package com.lanvebex.PPRNBbase.utils;

import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringArrayIF;
import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringIF;
import com.lanvebex.PPRNBbase.interfaces.implementation.PPRNLSString;
import com.lanvebex.PPRNBbase.interfaces.implementation.PPRNLSStringArray;
import com.lanvebex.PPRNBbase.query.filter.PPRTextFilterServices;
import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.catjsymonitor.CATIMonitor;
import com.lanvebex.catjsystem.catjsymonitor.CATMonitorManager;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class allows to factorize the NLS Array manipulation services
 */
public class PPRNLSStringServices {

	/**
	 * Records elements that filterList drops.
	 */
	private static CATIMonitor _trace = CATMonitorManager.get("PPRNBbase");

	/**
	 * Search only on the internal name
	 */
	public static final int SEARCH_INTERNAL_NAME = 1 ; 
	/**
	 * Search only on the NLS name
	 */
	public static final int SEARCH_NLS_NAME = 2 ; 
	/**
	 * Search on the internal name or the NLS name
	 */
	public static final int SEARCH_BOTH = 3 ; 

	/**	
	 * Converts an NLS String Array into a String Array
	 * @param s The catkey session
	 * @param list array of PPRNLSStringIF that needs to be converted
	 * @return returns the converted String Array
	 */
	public static final String[ ] convertToString (CATSession s, PPRNLSStringIF[] list) {
		// Delegates with internal false, so NLS names are returned.
		return convertToString(s,list,false); 
	}

	/**	
	 * Converts an NLS String Array into a String Array
	 * @param s The catkey session
	 * @param list array of PPRNLSStringArrayIF that needs to be converted
	 * @return returns the converted String Array
	 */
	public static final String[] convertToString (CATSession s, PPRNLSStringArrayIF list) {
		return convertToString(s,list,false); 
	}


	/**	
	 * Converts an NLS String Array into a String Array
	 * @param s the catkey session
	 * @param list array of PPRNLSStringIF that needs to be converted
	 * @param internal specify if we need to convert the internal name or NLS name
	 * @return returns the converted String Array
	 */
	public static final String[ ] convertToString (CATSession s, PPRNLSStringIF[] list, boolean internal) {
		// Null list gives null; a null entry stays null at the same index.
		String[] res = null;
		if (list != null) {
			res = new String[list.length] ;
			for (int i =0; i < list.length ; i++) {
				res[i] = list[i]==null ? null : (internal ? list[i].getInternalName():list[i].getNLSName(s)) ;
			}
		}
		return res ;
	}

	/**	
	 * Converts an NLS String Array into a String Array
	 * @param s the catkey session
	 * @param list array of PPRNLSStringArrayIF that needs to be converted
	 * @param internal specify if we need to convert the internal name or NLS name
	 * @return returns the converted String Array
	 */
	public static final String [] convertToString (CATSession s, PPRNLSStringArrayIF list, boolean internal) {
		// Elements are read by index with no null check, so null names pass through.
		String[] res = null;
		if (list != null) {
			int nbElts = list.getNameCount() ;
			res = new String[nbElts] ;
			for (int i =0; i < nbElts ; i++) {
				res[i] = internal==true ? list.getInternalName(i) :
					list.getNLSName(s,i) ;
			}
		}
		return res ;
	}

	/**
	 * This function performs the service of getting an NLS String :
	 * It allows the developer to match a key and get the corresponding NLS Value in :
	 * - only Match the key
	 * - only Match the NLS String
	 * - Match key OR Nls String
	 * @param s the catkey session
	 * @param list array of PPRNLSStringIF that needs to be searched in
	 * @param search the string that needs to be searched for
	 * @param which can be either SEARCH_INTERNAL_NAME or SEARCH_NLS_NAME or SEARCH_BOTH that allows to flag what we want to obtain
	 * @return returns the corresponding NLS string
	 */
	public static final PPRNLSStringIF getNLSString (CATSession s, PPRNLSStringIF[] list, String search, int which) {
		// The first matching element wins, with the internal name tested before the NLS name. Null
		// list or search gives null.
		PPRNLSStringIF res = null ;
		if (list !=null && search != null) {
			// A which other than the three constants enables neither test, so nothing ever
			// matches.
			boolean shouldSearchNls = (which==SEARCH_NLS_NAME || which==SEARCH_BOTH);
			boolean shouldSearchInternal = (which==SEARCH_INTERNAL_NAME || which==SEARCH_BOTH);

			for (int i =0; i < list.length ; i++) {
				if (list[i] != null &&
						((shouldSearchInternal && search.equals(list[i].getInternalName()))
								|| (shouldSearchNls && search.equals(list[i].getNLSName(s)))) ) {
					res = list[i] ;
					break ;
				}
			}
		}
		return res;
	}

	/**
	 * This function performs the service of getting an NLS String :
	 * It allows the developer to match a key and get the corresponding NLS Value in :
	 * - only Match the key (@see SEARCH_INTERNAL_NAME)
	 * - only Match the NLS String (@see SEARCH_NLS_NAME)
	 * - Match key OR NLS String (@see SEARCH_BOTH)
	 * @param s the catkey session
	 * @param list array of PPRNLSStringIF that needs to be searched in
	 * @param search the string that needs to be searched for
	 * @param which can be either SEARCH_INTERNAL_NAME or SEARCH_NLS_NAME or SEARCH_BOTH that allows to flag what we want to obtain
	 * @return returns the corresponding NLS name
	 */
	public static final String getNLSName (CATSession s, PPRNLSStringIF[] list, String search, int which) {
		PPRNLSStringIF nlsString = getNLSString(s,list,search,which);
		// Falls back to the search string when nothing matches. A match whose NLS name is null
		// returns null here, unlike the array form below.
		return nlsString==null ? search : nlsString.getNLSName(s) ;
	}


	/**
	 * This function performs the service of getting an NLS String :
	 * It allows the developer to match a key and get the corresponding NLS Value in :
	 * - only Match the key
	 * - only Match the NLS String
	 * - Match key OR Nls String
	 * @param s the catkey session
	 * @param list array of PPRNLSStringIF that needs to be searched in
	 * @param search the string that needs to be searched for
	 * @return returns the corresponding NLS name
	 */
	public static final String getNLSName (CATSession s, PPRNLSStringIF[] list, String search) {
		return getNLSName(s, list, search, SEARCH_BOTH) ;
	}

	/**
	 * This function performs the service of getting an NLS String : returns its index in the PPRNLSStringArrayIF
	 * {@link #getNLSString(CATSession, PPRNLSStringArrayIF, String, int)}
	 * @param s the catkey session
	 * @param search the string that needs to be searched for
	 * @param which can be either SEARCH_INTERNAL_NAME or SEARCH_NLS_NAME or SEARCH_BOTH
	 * @param list array of PPRNLSStringArrayIF that needs to be searched in
	 * @return returns the corresponding NLS String index
	 */
	public static final int getNLSStringIndex (CATSession s, PPRNLSStringArrayIF list, String search, int which) {
		// -1 means no match, or a null list or search.
		int res = -1 ;
		if (list != null  && search != null) {
			boolean shouldSearchNls = (which==SEARCH_NLS_NAME || which==SEARCH_BOTH);
			boolean shouldSearchInternal = (which==SEARCH_INTERNAL_NAME || which==SEARCH_BOTH);
			int nbElts = list.getNameCount() ;

			for (int i =0; i < nbElts ; i++) {
				if ( (shouldSearchInternal && search.equals(list.getInternalName(i))) ||
						(shouldSearchNls && search.equals(list.getNLSName(s,i))) ) {
					res = i ;
					break ;
				}
			}
		}
		return res ;
	}


	/**
	 * This function performs the service of getting an NLS String :
	 * It allows the developer to match a key and get the corresponding NLS Value in :
	 * - only Match the key (@see SEARCH_INTERNAL_NAME)
	 * - only Match the NLS String (@see SEARCH_NLS_NAME)
	 * - Match key OR Nls String (@see SEARCH_BOTH)
	 * @param s the catkey session
	 * @param list array of PPRNLSStringArrayIF that needs to be searched in
	 * @param search the string that needs to be searched for
	 * @param which can be either SEARCH_INTERNAL_NAME or SEARCH_NLS_NAME or SEARCH_BOTH that allows to flag what we want to obtain
	 * @return returns the corresponding NLS String
	 */
	public static final PPRNLSStringIF getNLSString (CATSession s, PPRNLSStringArrayIF list, String search, int which) {
		int index = getNLSStringIndex(s,list,search,which);
		// A new PPRNLSString is built from the matched index; the result is not an element held by
		// the list.
		return  (index == -1 ? null :
			new PPRNLSString (list.getInternalName(index),list.getNLSName(s,index)))  ;
	}

	/**
	 * This function performs the service of getting an NLS String :
	 * It allows the developer to match a key and get the corresponding NLS Value in :
	 * - only Match the key (@see SEARCH_INTERNAL_NAME)
	 * - only Match the NLS String (@see SEARCH_NLS_NAME)
	 * - Match key OR Nls String (@see SEARCH_BOTH)
	 * @param s the catkey session
	 * @param list array of PPRNLSStringArrayIF that needs to be searched in
	 * @param search the string that needs to be searched for
	 * @param which can be either SEARCH_INTERNAL_NAME or SEARCH_NLS_NAME or SEARCH_BOTH that allows to flag what we want to obtain
	 * @return returns the corresponding NLS name
	 */
	public static final String getNLSName (CATSession s, PPRNLSStringArrayIF list, String search, int which) {
		int index = getNLSStringIndex(s,list,search,which);
		String res = index==-1 ? search : list.getNLSName(s,index);
		// Also falls back to the search string when the matched NLS name is null.
		if (res == null) res = search ;
		return res ;
	}

	/**
	 * This function performs the service of getting an NLS String :
	 * It allows the developer to match a key and get the corresponding NLS Value in :
	 * - only Match the key
	 * - only Match the NLS String
	 * - Match key OR Nls String
	 * @param s the catkey session
	 * @param list array of PPRNLSStringArrayIF that needs to be searched in
	 * @param search the string that needs to be searched for
	 * @return returns the corresponding NLS name
	 */
	public static final String getNLSName (CATSession s, PPRNLSStringArrayIF list, String search) {
		return getNLSName(s, list, search, SEARCH_BOTH) ;
	}

	/**
	 * This function performs the service of getting an NLS String : returns its at a given position
	 * @param s the catkey session
	 * @param list array of PPRNLSStringArrayIF
	 * @param index the index of the element we want to get
	 * @return returns the NLS string
	 */
	public static final PPRNLSStringIF getNLSStringAt  (CATSession s, PPRNLSStringArrayIF list, int index) {
		// Only -1 gives null; any other index goes to the list as is, so list must be non-null.
		return (index == -1 ? null :
			new PPRNLSString(list.getInternalName(index),list.getNLSName(s,index)));
	}

	/**
	 * Filters an Array of NLS String depending on the filtering expression. A filter is only on the Internal Name of the NLS String
	 * @param list the list of elements that need to be searched in
	 * @param filter define the filtering schema 
	 * @return PPRNLSStringIF[] 
	 */
	public static final PPRNLSStringIF[]  filterList (PPRNLSStringIF[] list, String filter) {
		String[] internalNamesFilter = null;
		if (filter != null) {
			// Filters are split on ';', with empty tokens skipped, so "a;;b" gives {"a","b"}. A
			// filter of only ";" gives no tokens, and the list comes back unchanged.
			StringTokenizer st= new StringTokenizer(filter,";");
			internalNamesFilter = new String[st.countTokens()];
			for (int i = 0; i < internalNamesFilter.length; i++)
				internalNamesFilter[i] = st.nextToken();
		}
		return filterList (list,internalNamesFilter) ;    
	}

	/**
	 * Filters an Array of NLS String depending on the filtering expression. A filter is only on the Internal Name of the NLS String
	 * @param s the CATKey session
	 * @param list the list of elements that need to be searched in
	 * @param filter define the filtering schema
	 * @return PPRNLSStringArrayIF
	 */
	public static final PPRNLSStringArrayIF  filterList (CATSession s, PPRNLSStringArrayIF list, String filter) {
		String[] internalNamesFilter = null;
		if (filter != null) {
			StringTokenizer st= new StringTokenizer(filter,";");
			internalNamesFilter = new String[st.countTokens()];
			for (int i = 0; i < internalNamesFilter.length; i++)
				internalNamesFilter[i] = st.nextToken();
		}
		return filterList (s,list,internalNamesFilter) ;    
	}

	/**
	 * Filters an Array of NLS String depending on the filtering expression. A filter is only on the Internal Name of the NLS String
	 * @param list the list of elements that need to be searched in
	 * @param filters define the filtering schema
	 * @return PPRNLSStringIF[]
	 */
	public static final PPRNLSStringIF[]  filterList (PPRNLSStringIF[] list, String[] filters) {

		// Null list, or null or empty filters, return the input instance itself. Otherwise a new
		// array keeps the matches in their original order.
		PPRNLSStringIF[] res = list;
		if (list != null && filters != null && (filters.length != 0)) {

			Vector nlsStringList = new Vector();
			PPRTextFilterServices filter = new PPRTextFilterServices();
			boolean ok = false;
			for (int i=0; i<list.length; i++) {
				ok=false;
				// An element is kept if its internal name matches any filter; the loop stops at
				// the first match. Null elements never match and are traced as dropped.
				for (int j=0; !ok && j < filters.length; j++)
				{   filter.setFilter(filters [j]);
				if (list[i] != null) {  
					ok = filter.matchFilter (list[i].getInternalName());
				}
				}            
				if (ok) {
					nlsStringList.addElement(list[i]) ;
				} else {
					_trace.traceText("Non matching element = "+list[i]);
				}
			} 

			res = new PPRNLSStringIF[nlsStringList.size()];
			nlsStringList.copyInto (res);
		}
		return res ;  
	}

	/**
	 * Filters an Array of NLS String depending on the filtering expression. A filter is only on the Internal Name of the NLS String
	 * @param s the CATKey session
	 * @param list the list of elements that need to be searched in
	 * @param filters define the filtering schema
	 * @return PPRNLSStringArrayIF
	 */
	public static final PPRNLSStringArrayIF  filterList (CATSession s, PPRNLSStringArrayIF list, String[] filters) {

		// Same rules as the array form. Kept internal and NLS names go into two parallel vectors,
		// so index i in each belongs to the same element.
		PPRNLSStringArrayIF res = list;
		if (list != null && filters != null && (filters.length != 0)) {

			Vector internalNameslist = new Vector();
			Vector nlsNamesList = new Vector();
			PPRTextFilterServices filter = new PPRTextFilterServices();
			boolean ok = false;
			int nbElts = list.getNameCount() ;
			String name =null;
			for (int i=0; i<nbElts; i++) {
				ok=false;
				for (int j=0; !ok && j < filters.length; j++)
				{   filter.setFilter(filters [j]);
				// A null internal name never matches, so that element is dropped.
				name = list.getInternalName(i);
				if (name != null) {  
					ok = filter.matchFilter (name);
				}
				}

				if (ok) {
					internalNameslist.addElement(name) ;
					// NLS names are fetched only for kept elements.
					nlsNamesList.addElement(list.getNLSName(s,i)) ;
				} else {
					_trace.traceText("Non matching element = "+name);
				}
			} 

			res = new PPRNLSStringArray(internalNameslist,nlsNamesList);
		}
		return res ;  
	}
	
	/**
	 * Prints an Array of NLS String data in a StringBuffer
	 * @param s the CATKey session
	 * @param buffer holds the data content
	 * @param list the list of elements that needs to be printed out
	 * @param addNlsName whether the NLS name is to be printed out
	 */
	public static final void dumpNLSStrings (CATSession s, StringBuffer buffer, PPRNLSStringArrayIF list, boolean addNlsName) {
		// With a null buffer or list, nothing is appended.
		if (buffer == null || list==null)
			return;

		int nbElts = list.getNameCount() ;
		// An empty list appends "[No elements]". Otherwise each element is written as
		// "[i,internal]", or "[0,KEY,Label]" when addNlsName is set.
		if (nbElts == 0)
			buffer.append("[No elements]");

		for (int i=0; i<nbElts; i++) {
			buffer.append("[").append(i)
			.append(",").append(list.getInternalName(i));

			if (addNlsName)
				buffer.append(",").append(list.getNLSName(s,i));
			buffer.append ("]");
		}
	}

} ;
