package unnamed;

import com.badlogic.gdx.graphics.GL20;

public class BlendMode {

    /**
     * These GL_ONE defaults are overwritten by the only constructor.
     */
    public int srcRgb       = GL20.GL_ONE;
    public int srcAlpha     = GL20.GL_ONE;
    public int dstRgb       = GL20.GL_ONE;
    public int dstAlpha     = GL20.GL_ONE;

    public int  getSrcRgb() {
        return srcRgb;
    }

    public boolean blendEnabled  = true;
    public byte    equationAlpha = 0;
    public byte    equationRgb   = 0;

    public void setSrcRgb(int srcRgb) {
        this.srcRgb = srcRgb;
    }

    public static final BlendMode BLEND_PREMULTIPLIED = new BlendMode(GL20.GL_ONE,
            GL20.GL_ONE_MINUS_SRC_ALPHA);
    public static final BlendMode BLEND_ALPHA      = new BlendMode(GL20.GL_SRC_ALPHA,
            GL20.GL_ONE_MINUS_SRC_ALPHA);
    public static final BlendMode BLEND_ADDITIVE   = new BlendMode(GL20.GL_SRC_ALPHA, GL20.GL_ONE);

    /**
     * Both source factors take src and both destination factors take dst. For BLEND_ALPHA that
     * gives srcRgb = srcAlpha = GL_SRC_ALPHA and dstRgb = dstAlpha = GL_ONE_MINUS_SRC_ALPHA.
     */
    public BlendMode(int src, int dst) {
        this.srcRgb = src;
        this.dstRgb = dst;
        this.srcAlpha = src;
        this.dstAlpha = dst;
    }

    /** Syncs changes made to the BlendMode with a RenderContext.
     *
     * @param current the context which to sync
     * @param g the context to use  */
    public void applyChanges(BlendMode current, RenderContext g) {
        boolean equationChange = false, funcChange = false;
        if (current.blendEnabled != blendEnabled) {
            blendEnabled = current.blendEnabled;
            g.setBlendEnabled(blendEnabled);
        }
        if (current.equationRgb != equationRgb) {
            equationRgb = current.equationRgb;
            equationChange = true;
        }
        if (current.equationAlpha != equationAlpha) {
            equationAlpha = current.equationAlpha;
            equationChange = true;
        }
        if (equationChange) applyBlendEquation(g);
        if (current.srcRgb != srcRgb) {
            srcRgb = current.srcRgb;
            funcChange = true;
        }
        if (current.dstRgb != dstRgb) {
            dstRgb = current.dstRgb;
            funcChange = true;
        }
        if (current.srcAlpha != srcAlpha) {
            srcAlpha = current.srcAlpha;
            funcChange = true;
        }
        if (current.dstAlpha != dstAlpha) {
            dstAlpha = current.dstAlpha;
            funcChange = true;
        }
        if (funcChange) applyBlendFunc(g);
    }

    /** Syncs all settings made to the BlendMode with a RenderContext.
     *
     * @param g the context to use  */
    public void applyAll(RenderContext g) {
        // Sends every setting whether or not it changed, which resyncs a context whose state is
        // unknown.
        g.setBlendEnabled(blendEnabled);
        applyBlendEquation(g);
        applyBlendFunc(g);
    }

    public int getSrcAlpha() {
        return srcAlpha;
    }

    public void setDstRgb(int dstRgb) {
        this.dstRgb = dstRgb;
    }

    public void applyBlendEquation(RenderContext g) {
        // equationRgb and equationAlpha feed setBlendEquation, while the four factor fields feed
        // setBlendFunc.
        g.setBlendEquation(equationRgb, equationAlpha);
    }

    public void setSrcAlpha(int srcAlpha) {
        this.srcAlpha = srcAlpha;
    }

    public void applyBlendFunc(RenderContext g) {
        g.setBlendFunc(srcRgb, dstRgb, srcAlpha, dstAlpha);
    }

    public void setDstAlpha(int dstAlpha) {
        this.dstAlpha = dstAlpha;
    }
}
