/*
 * Mutable RGB color with float components; the constants use the 0..1 range, and since their
 * fields are public, writing to one changes it everywhere.
 */
package unnamed;

public class Color3 {

	public static final Color3 WHITE = new Color3(1.0f, 1.0f, 1.0f);
	public static final Color3 BLACK = new Color3(0.0f, 0.0f, 0.0f);
	public static final Color3 BLUE  = new Color3(0.0f, 0.0f, 1.0f);
	public static final Color3 GREEN = new Color3(0.0f, 1.0f, 0.0f);
	public static final Color3 RED   = new Color3(1.0f, 0.0f, 0.0f);

	public float blue = 0.0f;
	public float green = 0.0f;
	public float red = 0.0f;
	public Color3() {

	}

	public Color3(float r, float g, float b) {
		red = r;
		green = g;
		blue = b;
	}
}
