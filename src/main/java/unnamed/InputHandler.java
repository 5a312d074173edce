/*
 * Abstract base for input handling; PlatformFactory.createInput returns this type.
 */
package unnamed;

public abstract class InputHandler {
}
