package com.veltefen.aar.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/***
 * 圆角转换
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    /***
     * 圆角半径
     */
    private float radius;

    public RoundedCornersTransformation(Context context) {
        this(context, 4);
    }

    public RoundedCornersTransformation(Context context, int radius) {
        // Converts dp to pixels using the system density; for example, 4 at density 2.0 gives 8
        // px. Each instance keeps its own radius.
        this.radius = Resources.getSystem().getDisplayMetrics().density * radius;
    }

    /***
     * 转换方法实现
     * @param pool BitmapPool 内存复用池
     * @param bitmap BitmapResource的原始Bitmap，不要修改
     * @param outWidth 所需宽度
     * @param outHeight 所需高度
     * @return 转换完成后的Bitmap
     */
    @Override
    public Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        return applyRoundedCorners(pool, bitmap);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    /***
     * 对图像进行转换
     * @param pool
     * @param source
     * @return
     */
    private Bitmap applyRoundedCorners(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }

        // 获取复用的bitmap
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            // Output is always the source size. outWidth and outHeight are not used.
            result = Bitmap.createBitmap(source.getWidth(),source.getHeight(),Bitmap.Config.ARGB_8888);
        }
        // 用原图作为着色器绘制，超出边缘时延伸边缘像素
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // Smooths the curved edges.
        paint.setAntiAlias(true);
        // Covers the whole source, so only the corners are cut.
        RectF rectF = new RectF(0,0,source.getWidth(),source.getHeight());
        // 第二、三个参数为x、y方向的圆角半径
        canvas.drawRoundRect(rectF,radius,radius,paint);
        return result;
    }

    /***
     *获取标识符
     * @return
     */
    public String getIdentifier() {
        // Includes the radius rounded to whole pixels; for example, 8.4 px gives the class name
        // followed by 8.
        return getClass().getName() + Math.round(radius);
    }
}
