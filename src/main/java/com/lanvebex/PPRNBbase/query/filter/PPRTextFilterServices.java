package com.lanvebex.PPRNBbase.query.filter;

import java.util.Vector;

/**
 * Service class which parse a filter and check if a text match the filter.
 * 
 *  A filter can contain the following character : 
 *      - '*' to match several character
 *  <br>The character '*' at the beginning of a filter 
 *  indicate that the first characters are not necessary.For example <br>"*23" will match "123" and "abc123" 
 *  <br>The character '*' at the end of a filter indicate that the last characters 
 *  are not necessary.For example <br>"a*" will match "abc123" and "a123" 
 *
 */
public class PPRTextFilterServices {

    
    
    private String[]    _filterPatterns         = new String[0];
    private boolean     _mustStartWithFirstPattern  = false;
    private boolean     _mustEndWithLastPattern     = false;
    

    /**
     * The constuctor
     */
    public PPRTextFilterServices() {
        super();
    }
    
    
    /**
     * Initialize the filter
     * @param iFilter The filter
     */
    public void setFilter(String iFilter) {
        
        if(iFilter!=null){
            Vector filterPatternsVector = new Vector();
            int currentIndex    = -1;
            int previousIndex   = -1;
            previousIndex= currentIndex;
            currentIndex = iFilter.indexOf("*",previousIndex+1);
            // A filter without '*' keeps this flag: the text must begin with its only pattern.
            _mustStartWithFirstPattern = true;

            while (currentIndex != -1) {
                // Only the first '*' decides whether the text must begin with the first pattern. A
                // leading '*' gives an empty first pattern and sets the flag false.
                if(previousIndex==-1){
                    // It is a the first search
                    _mustStartWithFirstPattern = (currentIndex!=0)?true:false;
                }
                // A leading '*' or two '*' in a row add an empty pattern, e.g. "a**b" gives "a",
                // "" and "b". An empty pattern matches wherever the search stands, so it does not
                // change the result.
                String filterPattern = iFilter.substring(previousIndex+1,currentIndex);
                filterPatternsVector.addElement(filterPattern);
                previousIndex= currentIndex;
                currentIndex = iFilter.indexOf("*",previousIndex+1);
            }
            
            // The text must end with the last pattern only when the filter does not end with '*'.
            // "*23" gives patterns "" and "23" with this flag true; "a*" gives only "a" with it
            // false. A filter without '*' becomes one pattern holding the whole filter.
            _mustEndWithLastPattern = (previousIndex!=iFilter.length()-1)?true:false; 
            if(_mustEndWithLastPattern){
                filterPatternsVector.addElement(iFilter.substring(previousIndex+1));
            }
            
            
            _filterPatterns = new String[filterPatternsVector.size()];
            filterPatternsVector.copyInto(_filterPatterns);
        }else{
            // With no patterns every text matches.
            _filterPatterns = new String[0];
        }
    }

    
    /**
     * Check if a text match the filter
     * @param iText The text to check
     * @return True if the text match the filter
     */
    public boolean matchFilter(String iText) {
        boolean result = true;
        // No patterns or a null text counts as a match.
        if(_filterPatterns.length>0 && iText!=null){
            int matchIndex   = -1;
            int nextCheckIndex   =  0;
            for (int i=0; i<_filterPatterns.length && result; i++) {
                // Each search starts after the previous match, so the patterns must appear in
                // filter order without overlapping. With "a*b" on "ab", "a" is found at 0 and "b"
                // is then searched from 1.
                matchIndex = iText.indexOf(_filterPatterns[i],nextCheckIndex);
                if(matchIndex>=0){
                    if(i==0 && _mustStartWithFirstPattern){
                        result = (matchIndex==0)?true:false;
                    }
                    if(i==(_filterPatterns.length-1) && _mustEndWithLastPattern){
                        // The last pattern may also occur before the end, so check the end of the text
                        // directly. A failed start check stays failed. A single pattern that must both
                        // start and end the text must be the whole text.
                        result = result && iText.endsWith(_filterPatterns[i])
                                 && (i>0 || !_mustStartWithFirstPattern || iText.length()==_filterPatterns[i].length());
                    }
                    // Moves past the whole matched pattern, e.g. a match of "ab" at 3 makes the
                    // next search start at 5.
                    nextCheckIndex = matchIndex + _filterPatterns[i].length(); 
                    
                }else{
                    result=false ; // The text pattern doesn't match
                    break;
                }

            }
                    

        }
        return result;
    }

}
