/*
 * Renders an IdentityCard into two fixed-size bitmaps on one background thread and reports back
 * through a Handler on the main looper. draw() calls onStart on the caller's thread and queues the
 * work on the executor. There, drawFront and drawBack each start from blankCard, setImages stores
 * both bitmaps on the card, and onDrawn or onError is posted back. The text helpers turn null
 * fields into empty strings and reformat the 8-digit date and the 16-digit validity forms. Once
 * release() has cleared the executor, draw() reports an IllegalStateException instead of drawing.
 */
package com.veltefen.aar.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Draws an ID card that was read (IdentityCard) as two card-sized images, the portrait side and the emblem
 * side, off the main thread; tells an IdentityCardDrawListener on the main thread. release() stops it.
 */
public class IdentityCardDrawer {

    /** Card size in pixels (85.6 mm x 54 mm at 10 px/mm). */
    public static final int WIDTH = 856;
    public static final int HEIGHT = 540;

    private final Context context;
    /**
     * Bound to the main looper, so both result callbacks run on the main thread whatever thread
     * called draw().
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * A single-thread executor, so draws run one at a time in call order; release() sets it to
     * null, which is how draw() detects a released drawer.
     */
    private ExecutorService worker = Executors.newSingleThreadExecutor();

    private IdentityCardDrawer(Context context) {
        // Keeps the application context rather than the one passed in, so a drawer held in a field
        // does not keep an Activity alive.
        this.context = context.getApplicationContext();
    }

    public static IdentityCardDrawer with(Context context) {
        return new IdentityCardDrawer(context);
    }

    /** Draws both sides of card, then calls listener.onDrawn(card), or listener.onError(error). */
    public void draw(IdentityCard card, IdentityCardDrawListener listener) {
        // onStart runs before the released check, so a released drawer still gives onStart
        // followed by onError.
        listener.onStart();
        if (worker == null) {
            listener.onError(new IllegalStateException("released"));
            return;
        }
        // Both sides are drawn before setImages, so the card only receives images when both
        // succeeded; any Throwable from drawing, including errors from allocating the bitmaps, is
        // posted to onError.
        worker.execute(() -> {
            try {
                Bitmap front = drawFront(card);
                Bitmap back = drawBack(card);
                card.setImages(front, back);
                main.post(() -> listener.onDrawn(card));
            } catch (Throwable error) {
                main.post(() -> listener.onError(error));
            }
        });
    }

    /** Stops drawing; later e(...) calls report an error. */
    public void release() {
        if (worker != null) {
            // shutdownNow drops draws still waiting in the queue; their listeners have heard
            // onStart but get neither onDrawn nor onError.
            worker.shutdownNow();
            worker = null;
        }
    }

    /**
     * Allocates a WIDTH x HEIGHT ARGB bitmap filled with a light grey rounded rectangle of radius
     * 24, leaving the corners outside it transparent; the canvas goes back through canvasOut[0] so
     * the caller keeps drawing on the same bitmap.
     */
    private Bitmap blankCard(Canvas[] canvasOut) {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
        background.setColor(Color.rgb(238, 242, 246));
        canvas.drawRoundRect(new RectF(0, 0, WIDTH, HEIGHT), 24, 24, background);
        canvasOut[0] = canvas;
        return bitmap;
    }

    private Bitmap drawFront(IdentityCard card) {
        Canvas[] holder = new Canvas[1];
        Bitmap bitmap = blankCard(holder);
        Canvas canvas = holder[0];
        Paint label = textPaint(Color.rgb(47, 114, 184), 26);
        Paint value = textPaint(Color.BLACK, 30);
        // Labels start at x=50 and values at x=160; the y values are text baselines, with rows 60
        // px apart starting at 80.
        int x = 50;
        int valueX = 160;
        canvas.drawText("姓  名", x, 80, label);
        canvas.drawText(text(card.getName()), valueX, 80, value);
        canvas.drawText("性  别", x, 140, label);
        canvas.drawText(text(card.getSex()), valueX, 140, value);
        canvas.drawText("民  族", 280, 140, label);
        canvas.drawText(text(card.getNation()), 380, 140, value);
        canvas.drawText("出  生", x, 200, label);
        canvas.drawText(date(card.getBirthDate(), "年", "月", "日"), valueX, 200, value);
        canvas.drawText("住  址", x, 260, label);
        int y = 260;
        // Each wrapped address line sits 40 px below the previous one, so three lines land at 260,
        // 300 and 340.
        for (String line : wrap(text(card.getAddress()), value, 420)) {
            canvas.drawText(line, valueX, y, value);
            y += 40;
        }
        canvas.drawText("公民身份号码", x, 470, label);
        canvas.drawText(text(card.getIdNumber()), 250, 470, textPaint(Color.BLACK, 34));
        // A 200 x 250 px area at the top right; with a null source rect the whole photo is scaled
        // to fill it, and a missing photo leaves a grey box instead.
        Rect photoBox = new Rect(600, 60, 800, 310);
        if (card.getPhoto() != null) {
            canvas.drawBitmap(card.getPhoto(), null, photoBox, new Paint(Paint.FILTER_BITMAP_FLAG));
        } else {
            Paint empty = new Paint();
            empty.setColor(Color.rgb(210, 215, 222));
            canvas.drawRect(photoBox, empty);
        }
        return bitmap;
    }

    private Bitmap drawBack(IdentityCard card) {
        Canvas[] holder = new Canvas[1];
        Bitmap bitmap = blankCard(holder);
        Canvas canvas = holder[0];
        Paint title = textPaint(Color.BLACK, 44);
        title.setFakeBoldText(true);
        canvas.drawText("中华人民共和国", 300, 120, title);
        canvas.drawText("居民身份证", 330, 200, textPaint(Color.BLACK, 52));
        Paint label = textPaint(Color.BLACK, 26);
        Paint value = textPaint(Color.BLACK, 28);
        canvas.drawText("签发机关", 160, 400, label);
        canvas.drawText(text(card.getSigningOrganization()), 300, 400, value);
        canvas.drawText("有效期限", 160, 460, label);
        canvas.drawText(validity(card.getValidity()), 300, 460, value);
        return bitmap;
    }

    private static Paint textPaint(int color, float size) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(size);
        return paint;
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    /** "19900101" as 1990年1月1日 (with the given marks); other texts as they are. */
    private static String date(String s, String year, String month, String day) {
        // Month and day pass through parseInt to drop leading zeros, so "20000305" becomes
        // 2000年3月5日; any text that is not exactly eight digits, such as "2000-03-05", is shown
        // unchanged.
        if (s == null || !s.matches("\\d{8}")) {
            return text(s);
        }
        return s.substring(0, 4) + year + Integer.parseInt(s.substring(4, 6)) + month
                + Integer.parseInt(s.substring(6, 8)) + day;
    }

    /** Two joined dates "2015010120350101" as 2015.01.01-2035.01.01; "长期" and others as they are. */
    private static String validity(String s) {
        if (s == null) {
            return "";
        }
        // Only the first 16 digits are used and anything after them is dropped; the second branch
        // covers a start date followed by text, so "20200315长期" becomes 2020.03.15-长期.
        if (s.length() >= 16 && s.substring(0, 16).matches("\\d{16}")) {
            return dotted(s.substring(0, 8)) + "-" + dotted(s.substring(8, 16));
        }
        if (s.length() > 8 && s.substring(0, 8).matches("\\d{8}")) {
            return dotted(s.substring(0, 8)) + "-" + s.substring(8);
        }
        return s;
    }

    private static String dotted(String d) {
        return d.substring(0, 4) + "." + d.substring(4, 6) + "." + d.substring(6, 8);
    }

    private static List<String> wrap(String s, Paint paint, float width) {
        List<String> lines = new ArrayList<>();
        int start = 0;
        // breakText counts how many characters from start fit within width; forcing at least one
        // keeps the loop advancing when a single character is wider than width, and an empty
        // string gives an empty list.
        while (start < s.length()) {
            int count = paint.breakText(s, start, s.length(), true, width, null);
            if (count <= 0) {
                count = 1;
            }
            lines.add(s.substring(start, start + count));
            start += count;
        }
        return lines;
    }
}
