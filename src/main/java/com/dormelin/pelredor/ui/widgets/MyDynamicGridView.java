/*
 * Subclasses DynamicGridView without adding behavior; each of the three constructors hands its
 * arguments to the matching superclass constructor, so the view can be created from code or from
 * XML.
 */
package com.dormelin.pelredor.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import pelredor.org.askerov.dynamicgrid.DynamicGridView;

public class MyDynamicGridView extends DynamicGridView {

    public MyDynamicGridView(Context context) {
        super(context);
    }

    public MyDynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDynamicGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
