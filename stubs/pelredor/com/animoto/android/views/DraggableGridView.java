/*
 * Stand-in for animoto's DraggableGridView (pelredor.com.animoto.android.views, a grid whose
 * children are rearranged by dragging, vendored by the app but not in its first commit). The code
 * only tells it apart from other views (MyNonSwipableViewpager), so here it is a plain View.
 */
package pelredor.com.animoto.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * This is a plain View with no children, unlike the library's grid, which is a ViewGroup.
 */
public class DraggableGridView extends View {

    public DraggableGridView(Context context) {
        super(context);
    }

    public DraggableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
