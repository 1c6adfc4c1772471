/*
 * Drives one frame of a ring in CircularProgressDrawable. It reads the drawable's finishing flag
 * each frame. When set, it closes the arc toward its start trim and turns it to a final rotation.
 * Otherwise it runs one spin cycle, growing the arc from its end and then shrinking it from its
 * start, while turning the ring and the whole drawable.
 */
package com.fenrotor.video.live.chat.ui.widgets.refreshlayout;

import app.dispatch.EventParams;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates one ring of the progress drawable: trims and rotates it while spinning,
 * and moves it to its final rotation while finishing.
 */
public final class ProgressRingAnimation extends Animation {
    public final CircularProgressDrawable drawable;
    public final CircularProgressDrawable.Ring ring;

    public ProgressRingAnimation(CircularProgressDrawable circularProgressDrawable, CircularProgressDrawable.Ring ring) {
        this.drawable = circularProgressDrawable;
        this.ring = ring;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        CircularProgressDrawable circularProgressDrawable = this.drawable;
        boolean finishing = circularProgressDrawable.finishing;
        CircularProgressDrawable.Ring ring = this.ring;
        if (finishing) {
            CircularProgressDrawable.updateRing(interpolatedTime, ring);
            // Next multiple-of-0.8 step above the stored rotation: a stored rotation of 1.0 gives
            // floor(1.25) + 1 = 2.
            float targetRotation = (float) (Math.floor(ring.storedRotation / 0.8f) + 1.0d);
            // Shortest arc kept visible, from startingRotation divided by the ring's
            // circumference.
            float minArc = (float) Math.toRadians(ring.startingRotation / (ring.radius * 6.283185307179586d));
            float storedEndTrim = ring.storedEndTrim;
            // Moves the end trim linearly from its stored value to the start trim less minArc, so
            // at time 1 the arc has shrunk to that minimum.
            ring.endTrim = (ring.storedStartTrim - minArc - storedEndTrim) * interpolatedTime + storedEndTrim;
            ring.invalidateSelf();
            ring.startTrim = ring.storedStartTrim;
            ring.invalidateSelf();
            float storedRotation = ring.storedRotation;
            ring.rotation = EventParams.interpolate(targetRotation, storedRotation, interpolatedTime, storedRotation);
            ring.invalidateSelf();
            return;
        }
        float minArc = (float) Math.toRadians(ring.startingRotation / (ring.radius * 6.283185307179586d));
        float storedStartTrim = ring.storedStartTrim;
        float storedEndTrim = ring.storedEndTrim;
        float storedRotation = ring.storedRotation;
        CircularProgressDrawable.updateRing(interpolatedTime, ring);
        // First half moves the end trim, second half the start trim.
        if (interpolatedTime <= 0.5f) {
            // At time 0.25 the eased fraction of 0.5 scales the span 0.8 minus minArc, so the
            // arc's end moves ahead while the start stays put.
            ring.endTrim = CircularProgressDrawable.INTERPOLATOR.getInterpolation(interpolatedTime / 0.5f) * (0.8f - minArc) + storedEndTrim;
            ring.invalidateSelf();
        }
        if (interpolatedTime > 0.5f) {
            // The start trim then catches up by the same span, so each cycle ends with the arc
            // back at its minimum length.
            ring.startTrim = CircularProgressDrawable.INTERPOLATOR.getInterpolation((interpolatedTime - 0.5f) / 0.5f) * (0.8f - minArc) + storedStartTrim;
            ring.invalidateSelf();
        }
        ring.rotation = 0.25f * interpolatedTime + storedRotation;
        ring.invalidateSelf();
        // 1080 / 5 equals 216, so the value at time 1 equals the value at time 0 with
        // rotationCount one higher: count 2 gives 432 to 648.
        circularProgressDrawable.groupRotation = circularProgressDrawable.rotationCount / 5.0f * 1080.0f + interpolatedTime * 216.0f;
        circularProgressDrawable.invalidateSelf();
    }
}
