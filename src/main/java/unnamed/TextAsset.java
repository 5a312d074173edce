/*
 * Abstract Font subtype that adds no members of its own.
 */
package unnamed;

public abstract class TextAsset extends Font {
}
