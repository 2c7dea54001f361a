/*
 * Plays a two-part firework effect on a transparent SurfaceView placed on top in Z order: a left
 * and a right bitmap each grow from nothing to full size while fading out. start2 builds the
 * sprites and animators, sends message 1 to a background HandlerThread and starts both scale
 * animators, and each scale animator starts its matching fade when it begins. Message 1 posts the
 * DrawTask and queues itself again every 10 ms until the right fade ends and sets finished. The
 * animators write scale and alpha into the sprites, and draw reads them together with the anchor
 * points set in surfaceChanged.
 */
package com.ys.hkdj.aext.weights;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import com.ys.hkdj.R;

public class FireworkShow extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Created on the first surfaceCreated and reused after that; message 1 posts it to the draw
     * thread.
     */
    public DrawTask drawTask;
    public Paint paint;
    /**
     * Set when the right fade ends and cleared by start2; while it is false, message 1 keeps
     * queuing itself.
     */
    public boolean finished = false;

    public int surfaceWidth;
    public int surfaceHeight;
    /**
     * Anchor points that the sprite bitmaps are centred on, set from the surface size in
     * surfaceChanged.
     */
    public int leftX;
    public int leftY;
    public int rightX;
    public int rightY;

    public Sprite leftSprite;
    public Sprite rightSprite;

    public ValueAnimator leftScaleAnimator;
    public ValueAnimator leftAlphaAnimator;
    public ValueAnimator rightScaleAnimator;
    public ValueAnimator rightAlphaAnimator;

    public HandlerThread handlerThread;
    public MainHandler handler;

    /**
     * Renders one frame: lockCanvas may return null when the surface is unavailable, which draw
     * ignores, and a locked canvas is posted back in finally even if drawing throws.
     */
    public static class DrawTask implements Runnable{

        public final SurfaceHolder surfaceHolder;
        public final FireworkShow showView;

        public DrawTask(@NonNull SurfaceHolder surfaceHolder,
                         @NonNull FireworkShow showView){
            this.surfaceHolder = surfaceHolder;
            this.showView = showView;
        }

        @Override
        public void run() {
            Canvas canvas = null;
            try{
                canvas = surfaceHolder.lockCanvas();
                synchronized (surfaceHolder){
                    showView.draw(canvas);
                }
            }finally {
                if(canvas != null){
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
            }
        }
    }

    /**
     * Per-bitmap drawing state: scale and alpha come from the animators, while draw recomputes x
     * and y on every frame.
     */
    public static class Sprite{
        public Bitmap bitmap;
        public float scale;
        public int alpha;
        public int x;
        public int y;
    }

    public final Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Message 1 drives the frame loop: each one posts a frame and queues the next one 10
            // ms later on the same handler thread, so the loop ends once finished is true or stop
            // removes the pending messages.
            if(msg.what == 1){
                if(!finished){
                    handler.post(drawTask);
                    handler.sendEmptyMessageDelayed(1,10);
                }
            }
            return true;
        }
    };

    public FireworkShow(Context context, AttributeSet attributeSet){
        super(context,attributeSet);
        init();
    }

    public final void init(){
        // Frames are drawn on this dedicated thread, not the UI thread, and its Looper backs the
        // handler.
        handlerThread = new HandlerThread(FireworkShow.class.getName());
        handlerThread.start();
        handler = new MainHandler(messageCallback,handlerThread.getLooper());

        /**设置Surface背景透明**/
        SurfaceHolder surfaceHolder = getHolder();
        /**将Surface的显示格式设置为半透明*/
        surfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
        /**设置特效Surface始终在顶部显示*/
        this.setZOrderOnTop(true);
        // Registers this view for surface callbacks, which supply the DrawTask and the anchor
        // points.
        surfaceHolder.addCallback(this);
        /**设置屏幕一直处于显示状态,不管有没有用户活动.*/
        surfaceHolder.setKeepScreenOn(true);
        /**将帧布局设置为TRANSPARENT:完全透明*/
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);

        //初始化画笔
        paint = new Paint();
    }

    /**
     * Both bursts use the same shape: scale from 0 to 1 over 2000 ms, and when the scale starts, a
     * fade from 255 to 0 over 3000 ms, so each fade lasts 1000 ms longer than its growth. The
     * right scale has a 1000 ms start delay, which puts the right burst behind the left one.
     */
    public final void initAnimators() {
        leftSprite = new Sprite();
        leftSprite.bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.firework_left);
        leftScaleAnimator = ValueAnimator.ofFloat(0, 1.0f);
        leftScaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        leftScaleAnimator.setDuration(2000);
        leftScaleAnimator.addUpdateListener(animation -> updateLeftScale(animation));
        leftScaleAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The fade runs alongside the growth rather than after it.
                leftAlphaAnimator.start();
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        leftAlphaAnimator = ValueAnimator.ofInt(255, 0);
        leftAlphaAnimator.setInterpolator(new DecelerateInterpolator());
        leftAlphaAnimator.setDuration(3000);
        leftAlphaAnimator.addUpdateListener(animation -> updateLeftAlpha(animation));
        leftAlphaAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        rightSprite = new Sprite();
        rightSprite.bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.firework_right);
        rightScaleAnimator = ValueAnimator.ofFloat(0, 1.0f);
        rightScaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        rightScaleAnimator.setDuration(2000);
        rightScaleAnimator.setStartDelay(1000);
        rightScaleAnimator.addUpdateListener(animation -> updateRightScale(animation));
        rightScaleAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                rightAlphaAnimator.start();
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        rightAlphaAnimator = ValueAnimator.ofInt(255, 0);
        rightAlphaAnimator.setInterpolator(new DecelerateInterpolator());
        rightAlphaAnimator.setDuration(3000);
        rightAlphaAnimator.addUpdateListener(animation -> updateRightAlpha(animation));
        rightAlphaAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Ending the right fade stops the draw loop; the left animators are not checked.
                finished = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    public void start2(){
        finished = false;
        // The sprites are built before the loop message is sent, so the draw thread never sees
        // one half made.
        initAnimators();
        handler.sendEmptyMessage(1);
        leftScaleAnimator.start();
        rightScaleAnimator.start();
    }

    public void stop(){
        // Pending loop messages are dropped and the draw thread's looper quits before the
        // animators are cancelled.
        handler.removeMessages(1);
        handlerThread.quit();
        leftScaleAnimator.cancel();
        rightScaleAnimator.cancel();
        leftAlphaAnimator.cancel();
        rightAlphaAnimator.cancel();
    }

    private void updateLeftScale(@NonNull ValueAnimator animation){
        leftSprite.scale = (float) animation.getAnimatedValue();
    }

    private void updateLeftAlpha(@NonNull ValueAnimator animation){
        leftSprite.alpha = (int) animation.getAnimatedValue();
    }

    private void updateRightScale(@NonNull ValueAnimator animation){
        if(rightSprite == null){
            return;
        }
        rightSprite.scale = (float) animation.getAnimatedValue();
    }

    private void updateRightAlpha(@NonNull ValueAnimator animation){
        if(rightSprite == null){
            return;
        }
        rightSprite.alpha = (int) animation.getAnimatedValue();
    }

    @Override
    public void draw(Canvas canvas) {
        if(canvas == null){
            return;
        }
        super.draw(canvas);

        // 通过 CLEAR 模式清除上一帧绘制的内容
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // Until start2 has built the sprites there is nothing to draw, so only the cleared frame
        // is posted.
        if(leftSprite == null){
            return;
        }

        canvas.save();
        // The paint is shared by both sprites, so alpha must be set again before each one is
        // drawn.
        paint.setAlpha(leftSprite.alpha);
        // The top-left corner is the anchor minus half the scaled bitmap size, and the canvas is
        // scaled about that same point, so the drawn bitmap is centred on the anchor. Example: a
        // 200 px wide bitmap at scale 0.5 with leftX 270 gives x = 270 - 50 = 220, and the scaled
        // image spans 220 to 320, centred on 270.
        leftSprite.x = (int)(leftX - leftSprite.bitmap.getWidth() * leftSprite.scale /2);
        leftSprite.y = (int)(leftY - leftSprite.bitmap.getHeight() * leftSprite.scale /2);
        canvas.scale(leftSprite.scale, leftSprite.scale, leftSprite.x,leftSprite.y);
        canvas.drawBitmap(leftSprite.bitmap,leftSprite.x,leftSprite.y,paint);
        canvas.restore();

        canvas.save();
        paint.setAlpha(rightSprite.alpha);
        rightSprite.x = (int)(rightX - rightSprite.bitmap.getWidth() * rightSprite.scale /2);
        rightSprite.y = (int)(rightY - rightSprite.bitmap.getHeight() * rightSprite.scale /2);
        canvas.scale(rightSprite.scale, rightSprite.scale, rightSprite.x,rightSprite.y);
        canvas.drawBitmap(rightSprite.bitmap, rightSprite.x, rightSprite.y, paint);
        canvas.restore();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        // The left burst sits at a quarter of the width and 50 px above centre, the right one at
        // three quarters and 50 px below; for 1080 x 1920 that gives (270, 910) and (810, 1010).
        leftX = width / 4;
        leftY = height / 2 -50;
        rightX = width * 3 / 4;
        rightY = height / 2 +50;
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // Only the first surface creates the task, so the holder captured then is used for every
        // later frame.
        if(drawTask == null){
            drawTask = new DrawTask(holder,this);
        }
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
    }

    public class MainHandler extends Handler{
        /**
         * The callback is held weakly; once it is cleared, messages are ignored and the frame loop
         * stops.
         */
        public final WeakReference<Handler.Callback> callbackRef;

        public MainHandler(@NonNull Handler.Callback callback,@NonNull Looper looper){
            super(looper);
            callbackRef = new WeakReference<>(callback);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            Handler.Callback callback = callbackRef.get();
            if (callback != null) {
                callback.handleMessage(msg);
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event){
        return true; //消费所有触摸事件
    }

}
