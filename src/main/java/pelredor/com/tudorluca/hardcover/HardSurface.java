/*
 * Renders one textured page as a surface mesh with an optional shadow mesh under it, and turns
 * drag offsets into a rotation about the Y axis. Setters pass bounds, colours, UVs and bitmaps on
 * to the two meshes. draw moves and rotates the GL matrix by the public translation and rotation
 * fields, then draws shadows before the surface. moveCover(PointF) reads the surface bounds, so
 * setBounds must come first.
 */
package pelredor.com.tudorluca.hardcover;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;

import javax.microedition.khronos.opengles.GL10;

public class HardSurface {

    /**
     * False until setShadowsBitmap runs, and nothing in this class sets it back.
     */
    private boolean mDrawShadows = false;
    private final FlatMesh mShadowsMesh = new FlatMesh();
    private final FlatMesh mSurfaceMesh = new FlatMesh();
    /**
     * Base angle in degrees that moveCover(PointF) measures its rotation from.
     */
    private float offsetAlfa = 0f;
    public float ryy = 0, xTranslation = 0;
    public float yRotation = 0, yTranslation = 0, zTranslation = 0;

    /**
     * Each mesh is drawn twice: once into RGB with source-alpha blending so colour mixes over what
     * is behind, then into alpha only with additive blending so the mesh's alpha adds to the
     * target alpha.
     */
    public void draw(final GL10 gl) {
        gl.glColorMask(false, false, false, true);
        // Translating before rotating makes the surface turn about its own origin at the new
        // position.
        gl.glTranslatef(xTranslation, yTranslation, zTranslation);
        gl.glRotatef(yRotation, 0.0f, 1.0f, 0.0f);
        if (mDrawShadows) {
            gl.glColorMask(true, true, true, false);
            gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            mShadowsMesh.draw(gl);

            gl.glColorMask(false, false, false, true);
            gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE);
            mShadowsMesh.draw(gl);
            gl.glColorMask(true, true, true, true);
        }
        gl.glColorMask(true, true, true, false);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        mSurfaceMesh.draw(gl);

        gl.glColorMask(false, false, false, true);
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE);
        mSurfaceMesh.draw(gl);
        gl.glColorMask(true, true, true, true);
        gl.glColorMask(true, true, true, true);
    }

    public RectF getBoundsRect() {
        return mSurfaceMesh.getBoundsRect();
    }

    /**
     * Offset.x over the bounds width is taken as the cosine of the turn angle. For offset.x at
     * half the width, cos is 0.5 and d is 60, so yRotation becomes offsetAlfa minus 60 and -60 is
     * returned.
     */
    public float moveCover(PointF offset) {
        float scalePi;
        float cos;
        double d;

        cos = offset.x / (mSurfaceMesh.getBoundsRect().width());
        d = (180f * Math.acos(cos) / Math.PI);
        // Math.acos gives NaN outside [-1, 1], so drags past the width are pinned to 180 or 0
        // degrees.
        if ( cos <= -1f ) {
            d = 180f;
        } else if ( cos >= 1f ) {
            d = 0f;
        }
        yRotation = (float) (offsetAlfa + -d);
        scalePi = (float)-d;
        return scalePi;
    }

    public void moveCover(float yRotation) {
        this.yRotation = yRotation;
    }

    /**
     * Three quarters of the surface width, e.g. 300 for bounds 400 wide.
     */
    public float proxy_width() {
        return 0.75f*getBoundsRect().width();
    }

    public void reset(final GL10 gl) {
        mShadowsMesh.reset(gl);
        mSurfaceMesh.reset(gl);
    }

    /**
     * Also resets the current rotation to the base, so the surface shows at that angle until the
     * next move.
     */
    public void setAngleOffset(float offsetAlfa) {
        this.offsetAlfa = offsetAlfa;
        yRotation = offsetAlfa;
    }

    public void setBitmaps(final GL10 gl, final Bitmap front,
                           final Bitmap back) {
        mSurfaceMesh.setBitmaps(gl, front, back);
    }

    public void setBitmapsDelayed(Bitmap front,
                                  Bitmap back) {
        mSurfaceMesh.setBitmapsDelayed(front, back);
    }

    public void setBounds(final RectF bounds) {
        mSurfaceMesh.setBounds(bounds);
    }

    public void setColor(final float r, final float g, final float b,
                         final float alpha) {
        mSurfaceMesh.setColor(r, g, b, alpha);
    }

    public void setShadowUVS(final float[] topLeftUVS) {
        mShadowsMesh.setUVS(topLeftUVS);
    }

    public void setShadowUVS(final float[] frontUVS, final float[] backUVS) {
        mShadowsMesh.setUVS(frontUVS, backUVS);
    }

    public void setShadowsAlpha(final float alpha) {
        mShadowsMesh.setColor(1.0f, 1.0f, 1.0f, alpha);
    }

    public void setShadowsBitmap(final GL10 gl, final Bitmap bmp,
                                 final Bitmap back) {
        mShadowsMesh.setBitmaps(gl, bmp, back);
        mDrawShadows = true;
    }

    public void setShadowsBounds(final RectF bounds) {
        mShadowsMesh.setBounds(bounds);
    }

    public void setUVS(final float[] frontUVS) {
        mSurfaceMesh.setUVS(frontUVS);
    }

    public void setUVS(final float[] frontUVS, final float[] backUVS) {
        mSurfaceMesh.setUVS(frontUVS, backUVS);
    }

}
