/*
 * Plain data: the glyph subTables and an enabled flag that defaults to true.
 */
package unnamed;

/**
 * A font: its glyph sub tables (slot 0 empty) and whether it is enabled.
 */
public class Font {
    public FontTable[] subTables;
    public boolean enabled = true;
}
