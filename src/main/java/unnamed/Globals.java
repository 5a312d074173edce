/*
 * Holds static values shared by turrets and paths, plus a detail mode derived from GameConfig.
 */
package unnamed;

/**
 * Values the turrets and paths share. Nothing in the tree sets them, so they keep these defaults.
 */
public class Globals {
    public static float scale = 1f;
    /** Index into GameAssets.boolFlags set when a turret hits. */
    public static int turretHitFlag;
    /** Sprite index of the missile. */
    public static int missileSprite;

    /** 1 is low detail (lite mode), else 0. */
    public static int getDetailMode() {
        // GameConfig is read on every call, so a change to lite mode shows at once.
        return GameConfig.isLiteMode() ? 1 : 0;
    }
}
