/*
 * Computes, once at class load, a fixed set of colour-adaptation constants from the white point,
 * matrix and background luminance held by LutResources, and exposes them as DEFAULT. The
 * constructor only stores its arguments. LutResources must be ready before this class loads,
 * because the static block reads it at once.
 */
package app.ui.style;

import media.cache.LutResources;

public final class ViewingConditions {

    public static final ViewingConditions DEFAULT;

    /**
     * Receives n, the background luminance divided by the white point's Y.
     */
    public final float surroundRatio;
    public final float achromaticResponse;
    public final float brightnessFactor;
    public final float colorfulnessFactor;
    public final float impact;
    public final float chromaticInduction;

    /**
     * Stored as passed, with no copy, so changing the array after construction changes this
     * instance.
     */
    public final float[] colorAdaptation;

    public final float luminanceAdaptation;
    public final float adaptationRoot;
    public final float baseExponential;

    // Default conditions derived from the reference white point and background luminance
    static {
        float[] whitePoint = LutResources.whitePoint;
        float adaptingLuminance = (float) (LutResources.backgroundLuminance() * 63.66197723675813 / 100.0);
        float[][] matrix = LutResources.matrix;
        float whiteX = whitePoint[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        // Multiplies the white point by the matrix, row by row, to get three channel responses of
        // white.
        float rW = matrix[0][0] * whiteX + matrix[0][1] * whiteY + matrix[0][2] * whiteZ;
        float gW = matrix[1][0] * whiteX + matrix[1][1] * whiteY + matrix[1][2] * whiteZ;
        float bW = whiteX * matrix[2][0] + whiteY * matrix[2][1] + whiteZ * matrix[2][2];
        float cOffset;
        float cBase;
        // The test is constant, so c is always about 0.69 (0.1 + 0.59).
        if (1.0F >= 0.9) {
            cOffset = 0.100000046F;
            cBase = 0.59F;
        } else {
            cOffset = 0.12999998F;
            cBase = 0.525F;
        }
        float c = cOffset + cBase;
        // Adaptation degree rises with luminance, e.g. at luminance 0 it is 1 - 0.278 *
        // exp(-42/92), about 0.82; the clamp keeps it in 0..1.
        float degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        double degreeValue = degree;
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        // Blends full normalisation to 100 with none, weighted by degree: at degree 1 and rW 100
        // the red factor is 1.
        float[] rgbD = {
                100.0F / rW * degree + 1.0F - degree,
                100.0F / gW * degree + 1.0F - degree,
                100.0F / bW * degree + 1.0F - degree};
        // At luminance 0, k and k4 are 1, so fl is 0; a large luminance drives k4 toward 0,
        // leaving mostly 0.1 times the cube root of 5L.
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        float fl = 0.1F * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        float n = LutResources.backgroundLuminance() / whitePoint[1];
        double nValue = n;
        // For n = 0.2, z is about 1.927, and nbb is 0.725 / 0.2^0.2, about 1.0003.
        float z = (float) Math.sqrt(nValue) + 1.48F;
        float nbb = 0.725F / (float) Math.pow(nValue, 0.2);
        float[] rgbAFactors = new float[3];
        rgbAFactors[0] = (float) Math.pow(rgbD[0] * fl * rW / 100.0, 0.42);
        rgbAFactors[1] = (float) Math.pow(rgbD[1] * fl * gW / 100.0, 0.42);
        float blueFactor = (float) Math.pow(rgbD[2] * fl * bW / 100.0, 0.42);
        rgbAFactors[2] = blueFactor;
        float redFactor = rgbAFactors[0];
        float greenFactor = rgbAFactors[1];
        // Compresses each response as 400x/(x+27.13), weights red, green and blue 2, 1 and 0.05,
        // and scales the sum by nbb. nbb is passed for both the brightness and the colourfulness
        // factors, and nc is 1.
        DEFAULT = new ViewingConditions(n,
                (400.0F * blueFactor / (blueFactor + 27.13F) * 0.05F
                + (redFactor * 400.0F / (redFactor + 27.13F) * 2.0F + greenFactor * 400.0F / (greenFactor + 27.13F))) * nbb,
                nbb, nbb, c, 1.0F,
                rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    public ViewingConditions(
            float n,
            float aw,
            float nbb,
            float ncb,
            float c,
            float nc,
            float[] rgbD,
            float fl,
            float pow,
            float z) {

        this.surroundRatio = n;
        this.achromaticResponse = aw;
        this.brightnessFactor = nbb;
        this.colorfulnessFactor = ncb;
        this.impact = c;
        this.chromaticInduction = nc;
        this.colorAdaptation = rgbD;
        this.luminanceAdaptation = fl;
        this.adaptationRoot = pow;
        this.baseExponential = z;
    }
}
