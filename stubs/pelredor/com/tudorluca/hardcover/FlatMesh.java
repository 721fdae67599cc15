/*
 * Stand-in for tudorluca's FlatMesh (pelredor.com.tudorluca.hardcover, part of the vendored
 * "hardcover" book-cover renderer; HardSurface is in the first commit, FlatMesh is not). A flat
 * rectangle drawn with OpenGL ES 1 on the GL10 it is given: one colour, and a front and a back
 * texture, each with its own texture coordinates.
 */
package pelredor.com.tudorluca.hardcover;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class FlatMesh {

    private static final int FRONT = 0;
    private static final int BACK = 1;

    private final RectF mBounds = new RectF();
    /** Corners as a triangle strip: top-left, bottom-left, top-right, bottom-right (x, y, z). */
    private final FloatBuffer mVertices = newFloatBuffer(12);
    /** Texture coordinates (u, v) of the same corners, front and back. */
    private final FloatBuffer[] mUVS = { newFloatBuffer(8), newFloatBuffer(8) };
    private final float[] mColor = { 1f, 1f, 1f, 1f };
    private final int[] mTextureIds = new int[2];
    private final boolean[] mTextured = new boolean[2];
    private Bitmap[] mDelayedBitmaps;

    public FlatMesh() {
        setUVS(new float[] { 0f, 0f, 0f, 1f, 1f, 0f, 1f, 1f });
    }

    public RectF getBoundsRect() {
        return mBounds;
    }

    public void setBounds(RectF bounds) {
        mBounds.set(bounds);
        mVertices.put(new float[] {
                bounds.left, bounds.top, 0f,
                bounds.left, bounds.bottom, 0f,
                bounds.right, bounds.top, 0f,
                bounds.right, bounds.bottom, 0f }).position(0);
    }

    public void setColor(float r, float g, float b, float alpha) {
        mColor[0] = r;
        mColor[1] = g;
        mColor[2] = b;
        mColor[3] = alpha;
    }

    /**
     * The same texture coordinates (u, v of the four corners) for both faces.
     */
    public void setUVS(float[] uvs) {
        setUVS(uvs, uvs);
    }

    public void setUVS(float[] frontUVS, float[] backUVS) {
        mUVS[FRONT].put(frontUVS, 0, 8).position(0);
        mUVS[BACK].put(backUVS, 0, 8).position(0);
    }

    /**
     * Loads the bitmaps as the faces' textures now; a null bitmap leaves its face untextured.
     */
    public void setBitmaps(GL10 gl, Bitmap front, Bitmap back) {
        if (mTextureIds[FRONT] == 0) {
            gl.glGenTextures(2, mTextureIds, 0);
        }
        loadTexture(gl, FRONT, front);
        loadTexture(gl, BACK, back);
    }

    /**
     * Loads the bitmaps at the next draw, on the GL thread.
     */
    public void setBitmapsDelayed(Bitmap front, Bitmap back) {
        mDelayedBitmaps = new Bitmap[] { front, back };
    }

    /**
     * Forgets the textures (after the GL context is lost or to free them).
     */
    public void reset(GL10 gl) {
        if (mTextureIds[FRONT] != 0) {
            gl.glDeleteTextures(2, mTextureIds, 0);
        }
        mTextureIds[FRONT] = 0;
        mTextureIds[BACK] = 0;
        mTextured[FRONT] = false;
        mTextured[BACK] = false;
    }

    public void draw(GL10 gl) {
        if (mDelayedBitmaps != null) {
            setBitmaps(gl, mDelayedBitmaps[FRONT], mDelayedBitmaps[BACK]);
            mDelayedBitmaps = null;
        }
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertices);
        gl.glColor4f(mColor[0], mColor[1], mColor[2], mColor[3]);
        gl.glEnable(GL10.GL_CULL_FACE);
        // The front face is drawn with back faces culled, the back face with front faces culled.
        drawFace(gl, FRONT, GL10.GL_BACK);
        drawFace(gl, BACK, GL10.GL_FRONT);
        gl.glDisable(GL10.GL_CULL_FACE);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    }

    private void drawFace(GL10 gl, int face, int culledFace) {
        gl.glCullFace(culledFace);
        if (mTextured[face]) {
            gl.glEnable(GL10.GL_TEXTURE_2D);
            gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureIds[face]);
            gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
            gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mUVS[face]);
        }
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        if (mTextured[face]) {
            gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
            gl.glDisable(GL10.GL_TEXTURE_2D);
        }
    }

    private void loadTexture(GL10 gl, int face, Bitmap bitmap) {
        mTextured[face] = bitmap != null;
        if (bitmap != null) {
            gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureIds[face]);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        }
    }

    private static FloatBuffer newFloatBuffer(int size) {
        return ByteBuffer.allocateDirect(size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }
}
