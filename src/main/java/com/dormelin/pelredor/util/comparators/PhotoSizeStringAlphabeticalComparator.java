/*
 * Orders strings by the size part from FormatFinish.Utils.parseByFormat, split at the first 'x'.
 * Each half is compared as text after a one-character zero pad, then the whole size ignoring case.
 */
package com.dormelin.pelredor.util.comparators;

import com.dormelin.pelredor.data.model.FormatFinish;

import java.util.Comparator;

public class PhotoSizeStringAlphabeticalComparator implements Comparator<String> {
    @Override
    public int compare(String s1, String s2) {
    	s1 = FormatFinish.Utils.parseByFormat(s1);
    	// The parameters are replaced here, so every step below, including the final tie-break,
    	// sees only the parsed size.
    	s2 = FormatFinish.Utils.parseByFormat(s2);
    	
        int s1XIndex = s1.indexOf('x');
        int s2XIndex = s2.indexOf('x');
        
        //ONE
        String s1Half = s1.substring(0, s1XIndex + 1 );
        // With no 'x', indexOf gives -1, leaving this half empty and the whole size in the second
        // half.
        String s2Half = s2.substring(0, s2XIndex + 1 );
        //Normalize size
        if(s1Half.length() > s2Half.length())
        	s2Half = "0" + s2Half;
        else if(s2Half.length() > s1Half.length())
        	s1Half = "0" + s1Half;
        
      	// Example: "9x13" against "10x15" compares "09x" with "10x", so 9x13 sorts first.
      	int result  = s1Half.compareToIgnoreCase(s2Half);
      	if(result == 0) {
      		//alphabetical the larger part
      		//TWO
      		s1Half = s1.substring(s1XIndex + 1);
      		s2Half = s2.substring(s2XIndex + 1);
      		//Normalize size
            if(s1Half.length() > s2Half.length())
            	s2Half = "0" + s2Half;
            else if(s2Half.length() > s1Half.length())
            	s1Half = "0" + s1Half;
            
          	result = s1Half.compareToIgnoreCase(s2Half);
          	if(result == 0) {
              	//last alphabetical check
        		result = s1.compareToIgnoreCase(s2);
          	}
      	}
      	
      	return result;
    }
}
