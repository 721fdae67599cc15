/*
 * Draws a bitmap clipped to a rounded rectangle by painting through a BitmapShader. The shader is
 * built once over the constructor's bitmap and clamps at the edges, so outside the bitmap's own
 * size the edge pixels repeat. Each draw call fills the current bounds with the fixed corner
 * radius.
 */
package com.dormelin.pelredor.ui.widgets;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

/**
 * Draws Bitmap rounding its corners to the radius specified in {@link
 * RoundedCornersDrawable#RoundedCornersDrawable(android.content.res.Resources, android.graphics.Bitmap, float)}
 */
public class RoundedCornersDrawable extends BitmapDrawable {

    private final Rect mRect = new Rect();
    private final float mCornerRadius;

    public RoundedCornersDrawable(Resources res, Bitmap bitmap, float cornerRadius) {
        super(res, bitmap);
        mCornerRadius = cornerRadius;

        getPaint().setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        // This copy is overwritten on every draw, which re-reads the bounds.
        copyBounds(mRect);

    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap bitmap = getBitmap();

        if (bitmap == null) {
            return;
        }

        // Re-reading the bounds here makes later setBounds calls take effect.
        copyBounds(mRect);
        canvas.drawRoundRect(new RectF(mRect), mCornerRadius, mCornerRadius, getPaint());
    }
}
