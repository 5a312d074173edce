/*
 * Base class that fixes one type byte per element at construction.
 */
package unnamed;

public abstract class TypedElement {

	protected final byte type;

	protected TypedElement(byte type) {
		this.type = type;
	}
}
