/*
 * Turns each tick of the progress drawable's ValueAnimator into arc and rotation values on its
 * ProgressState. In the forward branch the arc start chases during the first half of the value
 * range and the end during the second, while the whole drawable rotates. In the reverse branch the
 * arc start moves toward the end less a minimal arc while rotation advances to the next step. The
 * starting fields of the state serve as fixed base values on every tick.
 */
package com.fenrotor.video.live.chat.ui.widgets.newrefreshlayout;

import app.dispatch.EventParams;

import android.animation.ValueAnimator;

public final class ProgressAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final MaterialProgressDrawable drawable;
    public final MaterialProgressDrawable.ProgressState state;

    public ProgressAnimatorUpdater(MaterialProgressDrawable drawable, MaterialProgressDrawable.ProgressState state) {
        this.drawable = drawable;
        this.state = state;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animated value goes through toString, so any numeric value type is accepted.
        float value = Float.valueOf(animation.getAnimatedValue().toString()).floatValue();
        if (this.drawable.reverse) {
            MaterialProgressDrawable.applyAnimationValue(value, this.state);
            // Next whole step of 0.8 above startingRotation; e.g. 0.5 gives floor(0.625) + 1 = 1.
            float min = (float) (Math.floor(this.state.startingRotation / 0.8f) + 1.0d);
            // Ratio of arc length to circumference, passed through Math.toRadians.
            float minArc = (float) Math.toRadians(this.state.arcLength / (this.state.radius * 6.283185307179586d));
            float startingTrim = this.state.startingStartTrim;
            this.state.startTrim = (this.state.startingEndTrim - minArc - startingTrim) * value + startingTrim;
            this.state.invalidate();
            this.state.endTrim = this.state.startingEndTrim;
            this.state.invalidate();
            float rotation = this.state.startingRotation;
            this.state.rotation = EventParams.interpolate(min, rotation, value, rotation);
            this.state.invalidate();
            return;
        }
        float startingRotation = (float) Math.toRadians(this.state.arcLength / (this.state.radius * 6.283185307179586d));
        float startTrim = this.state.startingEndTrim;
        float startingTrim = this.state.startingStartTrim;
        float rotation = this.state.startingRotation;
        MaterialProgressDrawable.applyAnimationValue(value, this.state);
        if (value <= 0.5f) {
            // First half: the start trim moves from startingStartTrim by up to 0.8 minus the
            // minimal arc, eased by the shared interpolator over value / 0.5.
            float startContraction = startingTrim + (0.8f - startingRotation) * MaterialProgressDrawable.interpolator.getInterpolation(value / 0.5f);
            this.state.startTrim = startContraction;
            this.state.invalidate();
        }
        if (value > 0.5f) {
            // Second half: the end trim does the same from startingEndTrim, with (value - 0.5) /
            // 0.5 rescaled to 0..1.
            float endContraction = startTrim + (0.8f - startingRotation) * MaterialProgressDrawable.interpolator.getInterpolation((value - 0.5f) / 0.5f);
            this.state.endTrim = endContraction;
            this.state.invalidate();
        }
        this.state.rotation = 0.25f * value + rotation;
        this.state.invalidate();
        // Each rotationCount adds 216 degrees (1080 / 5) and the tick adds up to 216 more; e.g.
        // count 2 at value 0.5 gives 432 + 108 = 540.
        this.drawable.rotation = ((this.drawable.rotationCount / 5.0f) * 1080.0f) + (216.0f * value);
        this.drawable.invalidateSelf();
    }
}
