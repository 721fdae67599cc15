package com.dormelin.pelredor.ui.adapters.sectionizer;

/**
 * Implement this interface to determine, for a given item of a list, which title to use on its
 * category
 */
public interface Sectionizer<T> {
    String getSectionTitleForItem(T instance);
}
