/*
 * Stand-in for harism's CurlView (pelredor.fi.harism.curl, the page-curl view, an OpenGL
 * GLSurfaceView, vendored by the app but not in its first commit). The code only tells it apart
 * from other views (MyNonSwipableViewpager), so here it is a plain View.
 */
package pelredor.fi.harism.curl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CurlView extends View {

    public CurlView(Context context) {
        super(context);
    }

    public CurlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
