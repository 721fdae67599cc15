/*
 * Orders Detail items by the size in productReference, split at the first 'x' into two parts. Each
 * part is compared as text after a one-character zero pad, then the whole reference is compared
 * ignoring case.
 */
package com.dormelin.pelredor.util.comparators;

import com.dormelin.pelredor.data.soapWS.Detail;

import java.util.Comparator;

public class DetailsSizeAlphabeticalComparator implements Comparator<Detail> {
    @Override
    public int compare(Detail s1, Detail s2) {
        int s1XIndex = s1.productReference.indexOf('x');
        int s2XIndex = s2.productReference.indexOf('x');
        
        //ONE
        String s1Half = s1.productReference.substring(0, s1XIndex + 1 );
        // The first part keeps the 'x'; with no 'x', indexOf gives -1, so this part is empty and
        // the whole reference becomes the second part.
        String s2Half = s2.productReference.substring(0, s2XIndex + 1 );
        //Normalize size
        if(s1Half.length() > s2Half.length())
        	s2Half = "0" + s2Half;
        else if(s2Half.length() > s1Half.length())
        	s1Half = "0" + s1Half;
        
      	// Example: "9x13" against "10x15" pads "9x" to "09x", which sorts before "10x"; only one
      	// '0' is ever added.
      	int result = s1Half.compareToIgnoreCase(s2Half);
      	if(result == 0) {
      		//alphabetical the larger part
      		//TWO
      		s1Half = s1.productReference.substring(s1XIndex + 1);
      		// Example: "10x8" against "10x15" compares "08" with "15", so 10x8 comes first.
      		s2Half = s2.productReference.substring(s2XIndex + 1);
      		//Normalize size
            if(s1Half.length() > s2Half.length())
            	s2Half = "0" + s2Half;
            else if(s2Half.length() > s1Half.length())
            	s1Half = "0" + s1Half;
            
          	result = s1Half.compareToIgnoreCase(s2Half);
          	if(result == 0) {
              	//last alphabetical check
      	
          		result = s1.productReference.compareToIgnoreCase(s2.productReference);
          	}
      	}
      	
      	return result;
    }
}
