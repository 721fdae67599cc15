package com.dormelin.pelredor.ui.widgets;

/**
 * Callback invoked when an item is moved from one position to another.
 */
public interface OnRearrangeListener {
    /**
     * Both values are positions; the interface itself places no range or ordering rule on them.
     */
    void onRearrange(int from, int to);
}
