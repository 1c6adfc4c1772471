/*
 * A GaussianBlurGroupFilter that adds a public alpha field starting at 1.0.
 */
package app.gpu.filter;

public final class AlphaFilter extends GaussianBlurGroupFilter {
	public float alpha = 1.0f;
}
