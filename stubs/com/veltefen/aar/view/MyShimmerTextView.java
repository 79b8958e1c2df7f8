// Stand-in for the ID-card reader UI's MyShimmerTextView (com.veltefen.aar.view.MyShimmerTextView): a TextView
// whose text has a light band sweeping across it while it is shown.
package com.veltefen.aar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyShimmerTextView extends TextView {

    private static final long SWEEP_MS = 1500;

    private LinearGradient gradient;
    private final Matrix matrix = new Matrix();
    private long start = -1;

    public MyShimmerTextView(Context context) {
        this(context, null);
    }

    public MyShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int base = getCurrentTextColor();
        gradient = new LinearGradient(-w, 0, 0, 0, new int[]{base, 0xFFFFFFFF, base},
                new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
        getPaint().setShader(gradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (gradient != null && getWidth() > 0) {
            long now = getDrawingTime();
            if (start < 0) {
                start = now;
            }
            float fraction = ((now - start) % SWEEP_MS) / (float) SWEEP_MS;
            matrix.setTranslate(2 * getWidth() * fraction, 0);
            gradient.setLocalMatrix(matrix);
            postInvalidateOnAnimation();
        }
        super.onDraw(canvas);
    }
}
