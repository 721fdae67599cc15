package com.dormelin.pelredor.ui.adapters.sectionizer;

/**
 * Assumes the item already is a string representing its category.
 */
public class PhotoSizeSectionizer implements Sectionizer<String> {
    @Override
    public String getSectionTitleForItem(String size) {
        return size;
    }
}
