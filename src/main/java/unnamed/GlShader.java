/*
 * The GL form of Shader, built from a shader type byte and the GlState.
 */
package unnamed;

public class GlShader extends Shader {

    public GlShader(byte type, GlState gl) {
    }
}
