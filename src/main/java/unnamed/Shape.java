/*
 * Abstract base for typed shapes built by PlatformFactory.createShape from a type byte; subclasses
 * supply setTransform with seven floats.
 */
package unnamed;

public abstract class Shape extends TypedElement {

	public Shape(byte origType) {
		super(origType);

	}

	abstract public void setTransform(float first, float second, float third, float fourth,
			float fifth, float sixth, float seventh);

	public static Shape fromType(byte type) {

		return PlatformFactory.getInstance().createShape(type);
	}
}
