/*
 * An InputHandler subclass that adds nothing, so it keeps every inherited behaviour.
 */
package unnamed;

public class DefaultInputHandler extends InputHandler {
}
