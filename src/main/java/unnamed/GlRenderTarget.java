/*
 * The GL form of RenderTarget, built from a target index and the GlState.
 */
package unnamed;

public class GlRenderTarget extends RenderTarget {

    public GlRenderTarget(int idx, GlState gl) {
    }
}
