// Stand-in for happy-bubble (not served by the registry here): a FrameLayout drawn as a rounded bubble with a shadow and a triangular arrow ("look") on one side; children sit inside the bubble.
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    public enum Look {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Radius and shadow are fixed at 8dp and 3dp in this stub, while the library has setters and
     * XML attributes for both.
     */
    private final int radius, shadow;
    private Look look = Look.BOTTOM;
    private int lookPosition, lookWidth, lookLength, bubbleColor = Color.WHITE, shadowColor = Color.GRAY;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        // XML attributes reach only FrameLayout here; the library reads its own bubble attributes,
        // such as the look and its size, from them.
        super(context, attrs);
        setWillNotDraw(false);
        radius = Util.dpToPx(context, 8);
        shadow = Util.dpToPx(context, 3);
        lookWidth = lookLength = Util.dpToPx(context, 10);
        updatePadding();
    }

    public void setLook(Look look) {
        this.look = look;
        updatePadding();
    }

    /** Distance of the arrow from the left (TOP/BOTTOM) or top (LEFT/RIGHT) edge. */
    public void setLookPosition(int lookPosition) {
        this.lookPosition = lookPosition;
        invalidate();
    }

    public void setLookWidth(int lookWidth) {
        this.lookWidth = lookWidth;
        invalidate();
    }

    public void setLookLength(int lookLength) {
        this.lookLength = lookLength;
        updatePadding();
    }

    public void setBubbleColor(int bubbleColor) {
        this.bubbleColor = bubbleColor;
        invalidate();
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        invalidate();
    }

    private void updatePadding() {
        int p = shadow + radius / 2;
        setPadding(p + (look == Look.LEFT ? lookLength : 0), p + (look == Look.TOP ? lookLength : 0),
                p + (look == Look.RIGHT ? lookLength : 0), p + (look == Look.BOTTOM ? lookLength : 0));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF body = new RectF(shadow + (look == Look.LEFT ? lookLength : 0), shadow + (look == Look.TOP ? lookLength : 0),
                getWidth() - shadow - (look == Look.RIGHT ? lookLength : 0), getHeight() - shadow - (look == Look.BOTTOM ? lookLength : 0));
        path.reset();
        path.addRoundRect(body, radius, radius, Path.Direction.CW);
        float a = lookPosition + (look == Look.LEFT || look == Look.RIGHT ? body.top : body.left), b = a + lookWidth, mid = a + lookWidth / 2f;
        switch (look) {
            case LEFT:
                path.moveTo(body.left, a);
                path.lineTo(body.left - lookLength, mid);
                path.lineTo(body.left, b);
                break;
            case TOP:
                path.moveTo(a, body.top);
                path.lineTo(mid, body.top - lookLength);
                path.lineTo(b, body.top);
                break;
            case RIGHT:
                path.moveTo(body.right, a);
                path.lineTo(body.right + lookLength, mid);
                path.lineTo(body.right, b);
                break;
            default:
                path.moveTo(a, body.bottom);
                path.lineTo(mid, body.bottom + lookLength);
                path.lineTo(b, body.bottom);
        }
        path.close();
        paint.setColor(bubbleColor);
        paint.setShadowLayer(shadow, 0, 0, shadowColor);
        canvas.drawPath(path, paint);
    }
}
