/*
 * The GL form of TextAsset, built from a resource name and the GlState.
 */
package unnamed;

public class GlTextAsset extends TextAsset {

    public GlTextAsset(String res, GlState gl) {
    }
}
