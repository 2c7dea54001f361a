/*
 * A vertical RecyclerView that stretches its content when dragged past either end and animates
 * back on release. Touch handling tracks one active pointer, adds drag beyond the top or bottom
 * into overscrollOffset and sets overscrollState; draw turns that offset into a vertical scale
 * about the top or bottom edge. On release the bounce Animation brings the offset back to zero and
 * resets the state. onInterceptTouchEvent uses handleDown to catch a bounce in progress, and
 * onTouchEvent falls through to normal scrolling only while no overscroll is active.
 */
package com.ys.hkdj.normalbus.weights;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ElasticListView extends RecyclerView {

    // 过度滚动状态: 0 无, 1 顶部, 2 底部, 3 回弹中
    public int overscrollState = 0;
    // 回弹动画
    public Animation bounceAnimation;
    // 过度滚动的偏移
    public float overscrollOffset; // in pixels
    // 释放时的偏移
    public float releaseOffset; // in pixels

    /**
     * Y of the last processed event for the active pointer; each move measures its delta from it.
     */
    public float touchStartY;
    /**
     * Stays -1 until the first ACTION_DOWN.
     */
    public int activePointerId = -1;

    // 回弹动画的插值器
    public Interpolator bounceInterpolator;

    public ElasticListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(layoutManager);
        setOverScrollMode(OVER_SCROLL_ALWAYS);

        // 使用回弹动画:
        bounceAnimation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // The interpolator falls from 1 to 0, so the offset shrinks from releaseOffset to
                // zero; for a release at 200 px, halfway through gives cos(π/4) × 200 ≈ 141 px.
                overscrollOffset = releaseOffset * interpolatedTime;
                // On the last frame the state returns to 0 so draw stops scaling.
                if (hasEnded()) {
                    overscrollOffset = 0;
                    overscrollState = 0;
                }
                invalidate();
            }
        };
        bounceInterpolator = new Interpolator() {
            @Override
            public float getInterpolation(float t) {
                return (float) Math.cos(t * Math.PI / 2);
            }
        };
        bounceAnimation.setInterpolator(bounceInterpolator);
        bounceAnimation.setDuration(300);
    }

    /**
     * State 3 (bouncing) does not count, so the touch handlers return false during a bounce and
     * let the event through.
     */
    public boolean isOverscrolling() {
        return overscrollState == 1 || overscrollState == 2;
    }

    @Override
    public void draw(Canvas canvas) {
        if (overscrollState == 0) {
            super.draw(canvas);
            return;
        }
        final int saveCount = canvas.save();
        final int height = getHeight();
        final float offset = Math.abs(overscrollOffset);
        final float progress = offset / height;
        // The stretch grows by 30% of the offset relative to the view height: 300 px on a 1000 px
        // view gives progress 0.3 and scale 1.09.
        final float scale = (progress * 0.3f) + 1;  // stretch by 30% of the relative offset
        // A positive offset (pulled down at the top) stretches from the top edge and a negative
        // one from the bottom edge, so the end being pulled stays fixed.
        float pivot = (overscrollOffset >= 0) ? 0 : height;
        canvas.scale(1.0f, scale, 0, pivot);
        super.draw(canvas);
        canvas.restoreToCount(saveCount);
    }


    /**
     * Called for intercepted events; only ACTION_DOWN changes anything, and a true result makes
     * the list take the gesture from its children.
     */
    public boolean handleDown(MotionEvent event) {
        final int action = MotionEventCompat.getActionMasked(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = event.getY();
                activePointerId = event.getPointerId(0);

                // 如果我们在动画中。立即捕获它，然后停止动画。
                if (overscrollState == 3) {
                    if (overscrollOffset == 0) {
                        overscrollState = 0;
                        invalidate();
                    } else {
                        /*
                         * Cancel the animation and resume overscrolling from the current offset.
                         */
                        clearAnimation();
                        // The sign of the remaining offset picks which end the drag resumes at.
                        overscrollState = (overscrollOffset > 0) ? 1 : 2;
                        invalidate();
                    }
                }
        }
        return isOverscrolling();
    }

    public boolean handleTouch(MotionEvent event) {
        final int action = MotionEventCompat.getActionMasked(event);
        int pointerIndex;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                break;

            case MotionEvent.ACTION_MOVE:
                // 计算y偏移量，然后重置原点
                pointerIndex = event.findPointerIndex(activePointerId);
                // The delta is per event, not since the press, because the origin is reset on
                // every move.
                float deltaY = event.getY(pointerIndex) - touchStartY;
                touchStartY = event.getY(pointerIndex); // 重设每次移动时的原点

                if (!isOverscrolling()) {
                    // 可以移动当前视图吗？
                    boolean canMoveUp;
                    boolean canMoveDown;
                    int scrollRange = computeVerticalScrollRange() - computeVerticalScrollExtent();
                    // A zero range means the content fits, so both ends count as blocked and a
                    // drag in either direction starts overscroll.
                    if (scrollRange == 0) {
                        canMoveUp = false;
                        canMoveDown = false;
                    } else {
                        int scrollOffset = computeVerticalScrollOffset();
                        canMoveUp = scrollOffset > 0;
                        canMoveDown = scrollOffset < scrollRange;
                    }

                    // 此移动是过度滚动吗？
                    if (!canMoveUp || !canMoveDown) {
                        // Dragging down at the top sets state 1 and dragging up at the bottom sets
                        // state 2; other moves are left to normal scrolling.
                        if (!canMoveUp && deltaY > 0) {
                            overscrollState = 1; // Start overscrolling at the top
                        }
                        if (!canMoveDown && deltaY < 0) {
                            overscrollState = 2; // Start overscrolling at the bottom
                        }
                    }

                }

                // 我们是否正在过度滚动？
                if (isOverscrolling()) {
                    // 修改偏移量
                    overscrollOffset += deltaY;
                    // Crossing back past zero ends the overscroll, so the offset always keeps the
                    // sign of its state.
                    if ((overscrollState == 1 && overscrollOffset < 0) || (overscrollState == 2 && overscrollOffset > 0)) {
                        // 用户反向拖回，结束过度滚动
                        overscrollState = 0;
                        overscrollOffset = 0;
                    }
                    invalidate();
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // 切换到新按下的指针
                pointerIndex = MotionEventCompat.getActionIndex(event);
                touchStartY = event.getY(pointerIndex);
                activePointerId = event.getPointerId(pointerIndex);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // 如果活动，切换到另一个指针
                onPointerUp(event);
                // After onPointerUp the active pointer may have changed, so the origin is read
                // from it to avoid a jump on the next move.
                pointerIndex = event.findPointerIndex(activePointerId);
                touchStartY = event.getY(pointerIndex);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A nonzero offset is bounced back; state 3 makes isOverscrolling false, so the UP
                // still reaches RecyclerView.
                if (overscrollOffset != 0) {
                    // 过度滚动后反弹回
                    releaseOffset = overscrollOffset;
                    startAnimation(bounceAnimation);
                    overscrollState = 3;
                }
                break;
        }

        return isOverscrolling();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (handleDown(event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * When the lifted pointer is the active one, index 0 or 1 is picked, whichever is not the one
     * lifting.
     */
    public void onPointerUp(MotionEvent event) {
        final int pointerIndex = event.getActionIndex();
        final int pointerId = event.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
            final int newPointerIndex = (pointerIndex == 0) ? 1 : 0; // Pick something that isn't the current active pointer
            activePointerId = event.getPointerId(newPointerIndex);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While overscrolling, the list consumes the event; otherwise RecyclerView scrolls
        // normally.
        if (handleTouch(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
