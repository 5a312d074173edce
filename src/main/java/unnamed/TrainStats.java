/*
 * Plain stat record: one value field and one matching key field per stat, with no behavior. Every
 * field keeps its Java default, 0 or false, until a caller fills it.
 */
package unnamed;

/**
 * The stats of one opponent type. When custom is set, RaceController reads each stat from the
 * scale value at its key (boostEnabledKey indexes boolFlags).
 */
public class TrainStats {
    public boolean custom;
    public float accelTime;
    public float topSpeed;
    public short modelIndex;
    public float handling;
    public int power, grip, brakeForce, durability, boostPower, boostDuration, aggression, skill,
            reactionTime, overtakeChance, defense, riskTaking, recovery, consistency, luck;
    public boolean boostEnabled;
    public int accelTimeKey, topSpeedKey, modelIndexKey, handlingKey, powerKey, gripKey,
            brakeForceKey, durabilityKey, boostEnabledKey, boostPowerKey, boostDurationKey,
            aggressionKey, skillKey, reactionTimeKey, overtakeChanceKey, defenseKey, riskTakingKey,
            recoveryKey, consistencyKey, luckKey;
}
