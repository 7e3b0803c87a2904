/*
 * Builds the short view animations used by the screens: a press "pop" scale, a full spin, and
 * loaded slide-in and slide-out resources. The scale and spin methods start the animation at once
 * and call an optional AnimationFinished callback when it ends.
 */
package com.talbevel.pay2india.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import com.talbevel.pay2india.R;

public class AnimUtils {
    public void scaleBtnAmin(View view, final AnimationFinished animationFinished) {

        // Grows the view from 90% to full size, pivoting at 70% of its own width and height, so it
        // looks as if it springs back after a press.
        ScaleAnimation anim = new ScaleAnimation(0.90f, 1, 0.90f, 1,
                Animation.RELATIVE_TO_SELF, 0.7f, Animation.RELATIVE_TO_SELF, 0.7f);
        anim.setDuration(200);
        anim.setInterpolator(new LinearInterpolator());
        view.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A null callback is allowed; the animation still plays and nothing is notified.
                if (animationFinished != null) {
                    animationFinished.onAnimationFinished();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Paired with passengerOutAnimAdd: the new content enters with slide_in_left while the old one
     * leaves with slide_out_right. The Substract pair uses the opposite directions.
     */
    public Animation passengerInAnimAdd(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.slide_in_left);
    }

    public Animation passengerInAnimSubstract(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.slide_in_right);
    }

    public Animation passengerOutAnimAdd(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.slide_out_right);
    }

    public Animation passengerOutAnimSubstract(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.slide_out_left);
    }

    public void rotateToCenterAnim(View view, final AnimationFinished animationFinished) {
        // The four-float constructor takes absolute pivot coordinates, so the spin turns around
        // the point 50 by 50 pixels from the view's top-left, not around its centre.
        RotateAnimation rotateAnimation = new RotateAnimation(
                0, 360,
                 50,  50);
        rotateAnimation.setDuration(500);
        // Keeps the view in its final rotated state after the animation ends; a full 360 degrees
        // ends at the starting orientation.
        rotateAnimation.setFillAfter(true);
        view.startAnimation(rotateAnimation);
        // The listener is attached only when a callback is given.
        if (animationFinished != null) {
            rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (animationFinished != null) {
                        animationFinished.onAnimationFinished();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * Single callback run once the animation ends.
     */
    public interface AnimationFinished {
        public void onAnimationFinished();
    }
}
