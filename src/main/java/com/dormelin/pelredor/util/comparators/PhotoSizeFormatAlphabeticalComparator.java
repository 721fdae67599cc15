/*
 * Orders photos by size from getFormato(), split at the first 'x' and compared half by half as
 * text with a one-character zero pad. Ties fall to the finish, compared as Integers, and last to
 * the key built by FormatFinish.Utils.createFormatFinishKey, ignoring case.
 */
package com.dormelin.pelredor.util.comparators;

import com.dormelin.pelredor.data.model.FormatFinish;
import com.dormelin.pelredor.data.model.Photo;

import java.util.Comparator;

public class PhotoSizeFormatAlphabeticalComparator implements Comparator<Photo> {
    @Override
    public int compare(Photo s1, Photo s2) {
        int s1XIndex = s1.getFormato().indexOf('x');
        int s2XIndex = s2.getFormato().indexOf('x');
        
        //ONE
        String s1Half = s1.getFormato().substring(0, s1XIndex + 1 );
        // With no 'x', indexOf gives -1, making this half empty and the whole format the second
        // half.
        String s2Half = s2.getFormato().substring(0, s2XIndex + 1 );
        //Normalize size
        if(s1Half.length() > s2Half.length())
        	s2Half = "0" + s2Half;
        else if(s2Half.length() > s1Half.length())
        	s1Half = "0" + s1Half;
        
      	// Example: "9x13" against "10x15" compares "09x" with "10x", so 9x13 comes first; only one
      	// '0' is added.
      	int result  = s1Half.compareToIgnoreCase(s2Half);
      	if(result == 0) {
      		//alphabetical the larger part
      		//TWO
      		s1Half = s1.getFormato().substring(s1XIndex + 1);
      		s2Half = s2.getFormato().substring(s2XIndex + 1);
      		//Normalize size
            if(s1Half.length() > s2Half.length())
            	s2Half = "0" + s2Half;
            else if(s2Half.length() > s1Half.length())
            	s1Half = "0" + s1Half;
            
          	result = s1Half.compareToIgnoreCase(s2Half);
          	if(result == 0) {
          		//compare the finish
          		int finish = Integer.valueOf(s1.getAcabamento()).compareTo(Integer.valueOf(s2.getAcabamento()));
          		result = finish;
          		if (result == 0) {
          			//last alphabetical check
        			String sizeFormat1 = FormatFinish.Utils.createFormatFinishKey(s1.getFormato(), String.valueOf(s1.getAcabamento()));
        			// Final tie-break on the combined format-and-finish key, ignoring case.
        			String sizeFormat2 = FormatFinish.Utils.createFormatFinishKey(s2.getFormato(), String.valueOf(s2.getAcabamento()));
        			
        			result = sizeFormat1.compareToIgnoreCase(sizeFormat2);
        		}
      		}
      	}
      	
      	return result;
    }
}
