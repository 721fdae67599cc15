/*
 * Stand-in for askerov's DynamicGridView (pelredor.org.askerov.dynamicgrid, a GridView whose items
 * are reordered by drag and drop, vendored by the app but not in its first commit). The code only
 * subclasses it (MyDynamicGridView) and uses no drag member, so here it is a plain GridView.
 */
package pelredor.org.askerov.dynamicgrid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class DynamicGridView extends GridView {

    public DynamicGridView(Context context) {
        super(context);
    }

    public DynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
