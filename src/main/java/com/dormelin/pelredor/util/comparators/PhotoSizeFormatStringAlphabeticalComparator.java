/*
 * Orders strings by the size part that FormatFinish.Utils.parseByFormat extracts, split at the
 * first 'x' and compared half by half as text with a one-character zero pad. Ties fall to the
 * parseByFinish parts, then to the full original strings, each compared ignoring case.
 */
package com.dormelin.pelredor.util.comparators;

import com.dormelin.pelredor.data.model.FormatFinish;

import java.util.Comparator;

public class PhotoSizeFormatStringAlphabeticalComparator implements Comparator<String> {
    @Override
    public int compare(String s1, String s2) {
    	String size1 = FormatFinish.Utils.parseByFormat(s1);
    	String size2 = FormatFinish.Utils.parseByFormat(s2);
    	
        int s1XIndex = size1.indexOf('x');
        int s2XIndex = size2.indexOf('x');

        //ONE
        String s1Half = size1.substring(0, s1XIndex + 1 );
        // With no 'x', indexOf gives -1, so this half is empty and the whole size is the second
        // half.
        String s2Half = size2.substring(0, s2XIndex + 1 );
        //Normalize size
        if(s1Half.length() > s2Half.length())
        	s2Half = "0" + s2Half;
        else if(s2Half.length() > s1Half.length())
        	s1Half = "0" + s1Half;
        
      	// Example: sizes "9x13" and "10x15" compare "09x" with "10x", so the first sorts earlier;
      	// only one '0' is added.
      	int result  = s1Half.compareToIgnoreCase(s2Half);
      	if(result == 0) {
      		//alphabetical the larger part
      		//TWO
      		s1Half = size1.substring(s1XIndex + 1);
      		s2Half = size2.substring(s2XIndex + 1);
      		//Normalize size
            if(s1Half.length() > s2Half.length())
            	s2Half = "0" + s2Half;
            else if(s2Half.length() > s1Half.length())
            	s1Half = "0" + s1Half;
            
          	result = s1Half.compareToIgnoreCase(s2Half);
          	if(result == 0) {
          		//alphabetical the finish
          		String s1Finish = FormatFinish.Utils.parseByFinish(s1);
          		// The finish is compared as text, so "10" sorts before "2".
          		String s2Finish = FormatFinish.Utils.parseByFinish(s2);
        				
          		result = s1Finish.compareToIgnoreCase(s2Finish);
          		if (result == 0) {
          			//last alphabetical check
        			result = s1.compareToIgnoreCase(s2);
        		}
      		}
      	}
      	
      	return result;
    }
}
