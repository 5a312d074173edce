/*
 * Runs one race from setup to per-frame play. init stores this object in the static instance,
 * builds the grid-cell path along the first map track, creates the opponent and player trains and
 * places the gates, points the camera at the player train, and then creates a behavior for each
 * map object. update reads tuning values and one-shot flags from GameAssets, sorts the trains by
 * rank, steps each one and tells each the train just ahead of it. render draws the map, gates and
 * trains, then plays and clears the public pending sound flags while the game is not paused.
 * onCameraCommand carries out each shot of a scripted camera tour.
 */
package unnamed;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import java.util.ArrayList;

public class RaceController extends GameState implements CameraPathListener {
    /**
     * Set by init, so it refers to the controller that last ran init; the pause branch of update
     * reads the pause sound through it.
     */
    public static RaceController instance;
    /**
     * Map the race runs on, stored by the constructor; path building, train setup, camera, update
     * and render all go through it.
     */
    public static MapLoader world;
    /**
     * Distance along the track where all four gates stand, computed in buildTrains from the number
     * of trains.
     */
    public static float trackOffset = 0.0F;
    /**
     * Gate heading in degrees, derived in buildTrains from the track segment at trackOffset.
     */
    public static float heading = 0.0F;
    /**
     * Added to the camera X offset each update: a sine of the shake tick while ShakeEffect is
     * active, otherwise a sway driven by the lead's odometer.
     */
    public static float cameraShakeX = 0.0F;
    /**
     * Written only while ShakeEffect is active, so after shaking stops it keeps its last value.
     */
    public static float cameraShakeY = 0.0F;
    public SoundEffect pauseSound;
    public SoundEffect engineSound;
    public SoundEffect whistleSound;
    /**
     * True while pauseSound is playing; the pause branch of update stops that sound and clears
     * this flag.
     */
    public boolean soundPlaying = false;
    public boolean vehicleNear, actorNear;
    public SpawnGroup turretGroup = new SpawnGroup(), trackerGroup = new SpawnGroup();
    public float timer = 0.0F;
    public int counter = 0;
    /**
     * True once the front, middle and rear cars have been added as follow targets; cleared when
     * follow mode stops, so entering follow mode again adds the targets again.
     */
    public boolean cameraFollowInit = false;
    /**
     * Whether the turn-view rotation is in effect, so each rotation is undone exactly once when
     * the flag clears.
     */
    public boolean cameraTurning = false;
    /**
     * Camera offset from the lead: the configured values, plus cameraShakeX and cameraShakeY on X
     * and Y.
     */
    public float cameraPosX;
    public float cameraPosY;
    public float cameraPosZ;
    /**
     * Look point passed with the lead to camera.attach.
     */
    public float cameraLookX;
    public float cameraLookY;
    public float cameraLookZ;
    /**
     * Result of the latest updateCameraOffsets call.
     */
    public boolean settingsChanged = false;
    /**
     * Flat list of grid cells the track crosses, stored as cell X then cell Z; pathLength counts
     * shorts, so 100 shorts hold 50 cells.
     */
    public short[] path = new short[100];
    public short pathLength = 0;
    /**
     * Behaviors of config types 9 and 13, gathered by createBehavior.
     */
    BehaviorList effects;
    /**
     * Behaviors of config type 7, gathered by createBehavior.
     */
    BehaviorList mechs;
    RankComparator rankComparator;
    /**
     * One-shot sound requests. render plays and clears each set flag only when not paused, so a
     * flag raised during pause plays on the first unpaused frame.
     */
    public boolean pendingHitMedium;
    public boolean pendingHitHeavy;
    public boolean pendingHorn;
    public boolean pendingBrake;
    public boolean pendingBell;
    public boolean pendingSwitch;
    public boolean pendingCrash;
    public boolean pendingBoost;
    public boolean pendingGear;
    public boolean pendingAlert;
    public boolean pendingHitLight;
    public boolean pendingBonus;
    public boolean pendingCoin;
    /**
     * Counts unpaused updates since construction.
     */
    public int tickCount;
    public boolean finished;
    /**
     * Sounds played through SoundEffect are fetched on the first unpaused update, not in the
     * constructor.
     */
    public boolean soundsLoaded;
    /**
     * Set on every paused update. The first unpaused update after that clears it and restarts the
     * engine sound.
     */
    public boolean stopRequested;
    public boolean countdownDone;
    public boolean engineStarted;
    /**
     * Cleared when the camera tour runs out of shots or meets an unknown command.
     */
    boolean running;
    /**
     * True while the tour flag drives the camera; the first update after the flag clears resets
     * the map camera once.
     */
    boolean cameraActive;
    public float zoom;
    /**
     * Node over the first map track. Its curve length is one lap, used for the gates, the range
     * check and the search for the train ahead.
     */
    TrackNode trackCurve;
    /**
     * Player train; it is also the last entry of trains.
     */
    Train lead;
    /**
     * Creation order: opponents first, the player last.
     */
    Train[] trains;
    /**
     * The same trains, put in rank order by Ranking.sort on each unpaused update.
     */
    Train[] sortedTrains;
    /**
     * Each clip field holds clone() of a GameAssets clip, taken once in the constructor; render
     * picks one of the three gear clips by GameConfig.gear.
     */
    EffectClip gearSoundLow;
    EffectClip gearSoundMid;
    EffectClip gearSoundHigh;
    EffectClip hitSoundMedium;
    EffectClip hitSoundHeavy;
    EffectClip hornSound;
    EffectClip brakeSound;
    EffectClip squealSound;
    EffectClip bellSound;
    EffectClip switchSound;
    EffectClip crashSound;
    EffectClip boostSound;
    EffectClip coinSound;
    EffectClip alertSound;
    EffectClip hitSoundLight;

    /**
     * Resets every flag and stores the loader in the static world field, so it must run before
     * init. Gear clips use three ids in a row from gearSoundId. The hit clips use hitSoundId, +1
     * and +2 for the light, medium and heavy hits.
     */
    public RaceController(MapLoader loader) {
        this.effects = new BehaviorList();
        this.mechs = new BehaviorList();
        this.rankComparator = new RankComparator();
        this.pendingHitMedium = false;
        this.pendingHitHeavy = false;
        this.pendingHorn = false;
        this.pendingBrake = false;
        this.pendingBell = false;
        this.pendingSwitch = false;
        this.pendingCrash = false;
        this.pendingBoost = false;
        this.pendingGear = false;
        this.pendingAlert = false;
        this.pendingHitLight = false;
        this.pendingBonus = false;
        this.pendingCoin = false;
        this.tickCount = 0;
        this.finished = false;
        this.soundsLoaded = false;
        this.stopRequested = false;
        this.countdownDone = false;
        this.engineStarted = false;
        this.running = true;
        this.cameraActive = false;
        this.zoom = 0.0F;
        world = loader;
        this.gearSoundLow = GameAssets.getInstance().getSprite(GameConfig.gearSoundId).clone();
        this.gearSoundMid = GameAssets.getInstance().getSprite((short)(GameConfig.gearSoundId + 1)).clone();
        this.gearSoundHigh = GameAssets.getInstance().getSprite((short)(GameConfig.gearSoundId + 2)).clone();
        this.hitSoundMedium = GameAssets.getInstance().getSprite((short)(GameConfig.hitSoundId + 1)).clone();
        this.hitSoundHeavy = GameAssets.getInstance().getSprite((short)(GameConfig.hitSoundId + 2)).clone();
        this.hornSound = GameAssets.getInstance().getSprite(GameConfig.hornSoundId).clone();
        this.brakeSound = GameAssets.getInstance().getSprite(GameConfig.brakeSoundId).clone();
        this.squealSound = GameAssets.getInstance().getSprite(GameConfig.squealSoundId).clone();
        this.bellSound = GameAssets.getInstance().getSprite(GameConfig.bellSoundId).clone();
        this.switchSound = GameAssets.getInstance().getSprite(GameConfig.switchSoundId).clone();
        this.crashSound = GameAssets.getInstance().getSprite(GameConfig.crashSoundId).clone();
        this.boostSound = GameAssets.getInstance().getSprite(GameConfig.boostSoundId).clone();
        this.coinSound = GameAssets.getInstance().getSprite(GameConfig.coinSoundId).clone();
        this.alertSound = GameAssets.getInstance().getSprite(GameConfig.alertSoundId).clone();
        this.hitSoundLight = GameAssets.getInstance().getSprite(GameConfig.hitSoundId).clone();
    }

    /**
     * Maps the object's config type to a render type and a behavior and registers the object with
     * the map. Type 3 goes through addBillboard and every other listed type through addObject. The
     * render type equals the config type except for type 0, which gets 6, and type 6, which gets
     * 10 like type 10. With no config or a type outside 0 to 16, the object gets render type -1,
     * is not added to the map, and null is returned.
     */
    public Behavior createBehavior(MapObject object) {
        ObjectConfig config = object.getConfig();
        if (config != null) {
            switch (config.type) {
                case 0:
                    object.renderType = 6;
                    world.addObject(object);
                    return new GroundBehavior(object);
                case 1:
                    object.renderType = 1;
                    world.addObject(object);
                    return new TreeBehavior(object);
                case 2:
                    object.renderType = 2;
                    world.addObject(object);
                    return new BuildingBehavior(object);
                case 3:
                    object.renderType = 3;
                    world.addBillboard(object);
                    return new BillboardBehavior(object);
                case 4:
                    object.renderType = 4;
                    world.addObject(object);
                    return new BridgeBehavior(object);
                case 5:
                    object.renderType = 5;
                    world.addObject(object);
                    return new StationBehavior(object);
                case 6:
                    object.renderType = 10;
                    world.addObject(object);
                    return new WaterBehavior(object);
                case 7:
                    object.renderType = 7;
                    world.addObject(object);
                    // Kept in mechs as well as returned, so the controller holds its own
                    // reference.
                    Behavior mechanism = new MechanismBehavior(object);
                    this.mechs.add(mechanism);
                    return mechanism;
                case 8:
                    object.renderType = 8;
                    world.addObject(object);
                    return new SignBehavior(object, 0);
                case 9:
                    object.renderType = 9;
                    world.addObject(object);
                    Behavior effect = new EffectBehavior(object);
                    this.effects.add(effect);
                    return effect;
                case 10:
                    object.renderType = 10;
                    world.addObject(object);
                    return new LightBehavior(object);
                case 11:
                    object.renderType = 11;
                    world.addObject(object);
                    return new CrossingBehavior(object);
                case 12:
                    object.renderType = 12;
                    world.addObject(object);
                    return new PlatformBehavior(object);
                case 13:
                    object.renderType = 13;
                    world.addObject(object);
                    // Type 13 is handled like type 9, but with the alternate setting switched on
                    // before the behavior is listed.
                    EffectBehavior alternateEffect = new EffectBehavior(object);
                    alternateEffect.setAlternate(true);
                    this.effects.add(alternateEffect);
                    return alternateEffect;
                case 14:
                    object.renderType = 14;
                    world.addObject(object);
                    return new FenceBehavior(object);
                case 15:
                    object.renderType = 15;
                    world.addObject(object);
                    return new PoleBehavior(object);
                case 16:
                    object.renderType = 16;
                    world.addObject(object);
                    return new CloudBehavior(object);
                // Types outside 0 to 16 leave the switch and reach the null result below.
                default:
            }
        }

        object.renderType = -1;
        return null;
    }

    @Override
    public void init() {
        instance = this;
        Train.nextId = 0;
        GameConfig.resetRace();
        this.buildPath();
        this.buildTrains();
        this.setupCamera();
        // Lite mode is copied into both EffectClip and the map on every init, so switching modes
        // between races takes effect.
        if (GameConfig.isLiteMode()) {
            EffectClip.liteMode = true;
            world.liteMode = true;
        } else {
            EffectClip.liteMode = false;
            world.liteMode = false;
        }

        // Each train gets one zero-delta update before behaviors are created or any frame runs.
        for(int index = 0; index < this.trains.length; ++index) {
            this.trains[index].update(0.0F);
        }

        Engine.getInstance().running = true;
        RaceHud.visible = true;

        // Behaviors are created after the trains exist; a null from createBehavior is still passed
        // to setBehavior.
        for(int index = 0; index < world.objects.length; ++index) {
            world.objects[index].setBehavior(this.createBehavior(world.objects[index]));
        }

        // Only a request to the JVM to collect garbage after loading.
        System.gc();
    }

    @Override
    public void update(float delta) {
        // The scale is divided by 100. For example, scale 500 gives 5, so the sine below completes
        // one sway every 10 odometer units.
        float wobblePeriod = GameAssets.getInstance().getScale(GameConfig.wobblePeriodKey) * 0.01F;
        if (ShakeEffect.active) {
            float period = GameAssets.getInstance().getScale(GameConfig.shakePeriodKey);
            // X and Y use the same sine of the shake tick, with amplitudes 40 and 10. Each period
            // covers half a cycle, so period 4 gives a full cycle every 8 ticks.
            cameraShakeX = 40.0F * MathUtil.sin(MathUtils.PI * ShakeEffect.tick / period);
            cameraShakeY = 10.0F * MathUtil.sin(MathUtils.PI * ShakeEffect.tick / period);
        } else {
            cameraShakeX = 20.0F * MathUtil.sin(MathUtils.PI * this.lead.odometer / wobblePeriod);
        }

        // The camera is reattached only when an offset or look value differs from the stored one.
        if (this.updateCameraOffsets()) {
            this.updateCamera();
        }

        if (GameAssets.getInstance().boolFlags[GameConfig.cameraTourFlag]) {
            this.cameraActive = true;
            CameraDirector.getInstance().update(0.025F);
        } else {
            // Runs once, on the first update after the tour flag clears.
            if (this.cameraActive) {
                world.camera.reset();
                this.cameraActive = false;
                System.out.println("break camera");
            }

            // Each tuning flag is used once: its value goes to ShakeEffect and the flag is cleared
            // so the value is not applied again.
            if (GameAssets.getInstance().boolFlags[GameConfig.shakeStrengthFlag]) {
                ShakeEffect.setStrength((int)GameAssets.getInstance().getScale(GameConfig.shakeStrengthKey));
                GameAssets.getInstance().boolFlags[GameConfig.shakeStrengthFlag] = false;
            }

            if (GameAssets.getInstance().boolFlags[GameConfig.shakePeriodFlag]) {
                ShakeEffect.setPeriod((int)GameAssets.getInstance().getScale(GameConfig.shakePeriodKey));
                GameAssets.getInstance().boolFlags[GameConfig.shakePeriodFlag] = false;
            }

            if (GameAssets.getInstance().boolFlags[GameConfig.shakeIntervalFlag]) {
                ShakeEffect.setInterval((int)GameAssets.getInstance().getScale(GameConfig.shakeIntervalKey));
                GameAssets.getInstance().boolFlags[GameConfig.shakeIntervalFlag] = false;
            }

            // Spawns a row of count traffic cars beside the lead, one lead width (times unitScale)
            // apart. Example: lateral 0, spacing 10, count 3, trackHalfWidth 100 gives centered
            // -10, which passes both edge checks, so the cars sit at -10, 0 and 10.
            if (GameAssets.getInstance().boolFlags[GameConfig.spawnCarsFlag]) {
                int count = (int)GameAssets.getInstance().getScale(GameConfig.spawnCountKey);
                GameAssets.getInstance().boolFlags[GameConfig.spawnCarsFlag] = false;
                float spacing = this.lead.halfWidth * 2.0F * GameConfig.unitScale;
                float centered = this.lead.lateral - (count - 1) * 0.5F * spacing;
                float start = this.lead.lateral;
                // Keep the spawned row of cars within the track edges
                if (centered < spacing - GameConfig.trackHalfWidth) {
                    start = this.lead.lateral;
                } else if (centered + (count - 1) * spacing > GameConfig.trackHalfWidth - spacing) {
                    start = this.lead.lateral - (count - 1) * spacing;
                } else {
                    start = centered;
                }

                for(int index = 0; index < count; ++index) {
                    // Each car takes the lead's next model, distance and speed; its lateral
                    // position is converted by laneScale.
                    TrafficCar car = new TrafficCar(this.lead.models.next(), this.lead.distance, (start + index * spacing) * GameConfig.laneScale, this.lead.speed, 2);
                    car.setPosition(this.lead.position);
                    // Lifts the car by ten times the lead's cargo height; setTrain(null) leaves it
                    // attached to no train before it is added to the map.
                    car.offset.y += 10.0F * this.lead.cargo.height;
                    car.setTrain(null);
                    MapLoader.current.addObject(car);
                }
            }

            if (!GameConfig.isPaused()) {
                // Resuming after a pause: the engine sound restarts only when sound is enabled and
                // the engine mode is 0.
                if (this.stopRequested && this.soundsLoaded) {
                    this.stopRequested = false;
                    if (SoundManager.enabled && GameConfig.getEngineMode() == 0) {
                        this.engineSound.play(0.0F);
                    }
                }

                // First unpaused frame: fetches the sounds and starts the engine. Clearing
                // stopRequested stops the resume branch above from starting the engine again on
                // the next frame.
                if (!this.soundsLoaded) {
                    this.soundsLoaded = true;
                    this.stopRequested = false;
                    this.engineStarted = false;
                    this.engineSound = GameAssets.getInstance().getSoundEffect(7);
                    this.whistleSound = GameAssets.getInstance().getSoundEffect(24);
                    this.pauseSound = GameAssets.getInstance().getSoundEffect(25);
                    if (SoundManager.enabled && GameConfig.getEngineMode() == 0) {
                        this.engineSound.play(0.0F);
                    }
                }

                // A one-shot request held in flag slot 424. engineSound is already set here
                // because loading happens just above.
                if (GameAssets.getInstance().boolFlags[424]) {
                    GameAssets.getInstance().boolFlags[424] = false;
                    this.engineSound.stop();
                    System.out.println("stop engine");
                }

                Ranking.sort(this.trains, this.sortedTrains, this.rankComparator);
                // Written only when there are exactly six trains: the player's skin goes to slot
                // 0, then the opponents' skins follow in rank order.
                if (GameAssets.getInstance().boolFlags[GameConfig.saveOrderFlag] && this.sortedTrains.length == 6) {
                    ObjectList order = GameAssets.getInstance().intProps.get(GameConfig.orderListKey);
                    ArrayList skins = new ArrayList();

                    for(int index = 0; index < this.sortedTrains.length; ++index) {
                        if (this.sortedTrains[index].opponent) {
                            skins.add(this.sortedTrains[index].skinId);
                        } else {
                            skins.add(0, this.sortedTrains[index].skinId);
                        }
                    }

                    for(int index = 0; index < skins.size(); ++index) {
                        order.set(index, skins.get(index));
                    }

                    GameAssets.getInstance().boolFlags[GameConfig.saveOrderFlag] = false;
                }

                // Trains update in rank order. For the player, the distance gap to the next train
                // in sortedTrains is published, scaled by unitScale; nothing is published when the
                // player is last. Example: 1200 against 1000 with unitScale 0.1 gives 20.
                for(int index = 0; index < this.sortedTrains.length; ++index) {
                    this.sortedTrains[index].update(0.025F);
                    if (!this.sortedTrains[index].opponent && index < this.sortedTrains.length - 1) {
                        GameConfig.setGap((this.sortedTrains[index].getTotalDistance() - this.sortedTrains[index + 1].getTotalDistance()) * GameConfig.unitScale);
                    }
                }

                RaceTracker.getInstance().update(0.025F);
                ++this.tickCount;
                // The rotation is applied once when the flag rises and reversed once when it
                // falls. The angle is PI times the scale divided by 100, so scale 50 gives PI/2.
                if (GameAssets.getInstance().boolFlags[GameConfig.turnViewFlag]) {
                    if (!this.cameraTurning) {
                        this.cameraTurning = true;
                        ViewRotator.getInstance().rotate(MathUtils.PI * GameAssets.getInstance().getScale(GameConfig.turnAngleKey) / 100.0F, 100);
                    }
                } else if (this.cameraTurning) {
                    this.cameraTurning = false;
                    ViewRotator.getInstance().rotate(-MathUtils.PI * GameAssets.getInstance().getScale(GameConfig.turnAngleKey) / 100.0F, 100);
                }

                // Follow mode needs view mode 1, and bits 4 to 7 of the rotator state must not
                // equal rotatingState. The three cars are added as targets once, each with its own
                // configured scale.
                if (GameConfig.getViewMode() == 1 && (ViewRotator.getInstance().state & 240) != ViewRotator.rotatingState) {
                    if (!this.cameraFollowInit) {
                        world.camera.addTarget(GameAssets.getInstance().getScale(GameConfig.followFrontKey), this.lead.frontCar);
                        world.camera.addTarget(GameAssets.getInstance().getScale(GameConfig.followMiddleKey), this.lead.middleCar);
                        world.camera.addTarget(GameAssets.getInstance().getScale(GameConfig.followRearKey), this.lead.rearCar);
                        this.cameraFollowInit = true;
                    }

                    world.camera.moveTo(this.lead.position);
                } else {
                    if (this.cameraFollowInit) {
                        this.cameraFollowInit = false;
                    }

                    // Outside follow mode the map camera advances by itself.
                    world.camera.update(0.025F);
                }

                ViewRotator.getInstance().update(0.025F);
                if (GameConfig.hasInput()) {
                    this.lead.applyInput(GameConfig.takeInput());
                }

                // Each train remembers the closest train ahead of it in a nearby lane
                for(int index = 0; index < this.sortedTrains.length; ++index) {
                    // A train qualifies when it is 0 to 100 units ahead and less than 80 units to
                    // the side after laneScale. If several trains qualify, the one latest in
                    // sortedTrains is kept.
                    float trackLength = this.trackCurve.getCurve().getTotalLength();
                    Train ahead = null;
                    Train current = this.sortedTrains[index];

                    for(int otherIndex = 0; otherIndex < this.sortedTrains.length; ++otherIndex) {
                        Train other = this.sortedTrains[otherIndex];
                        float gap = other.distance - current.distance;
                        if (otherIndex != index && gap >= 0.0F && gap < 100.0F && MathUtil.abs(other.lateral - current.lateral) * GameConfig.laneScale < 80.0F && gap < trackLength) {
                            ahead = other;
                        }
                    }

                    // Each train also learns its current rank index here.
                    this.sortedTrains[index].setIndex(index);
                    this.sortedTrains[index].setAhead(ahead);
                }

                world.updateScenery();
                world.updateEffects();
                world.updateTraffic();
                ShakeEffect.update();
            } else {
                // Sound stops only on the first paused frame: stopRequested is set below, and that
                // blocks this branch on later paused frames.
                if (this.soundsLoaded && !this.stopRequested) {
                    this.engineSound.stop();
                    System.out.println("pasue stop");
                    if (instance.soundPlaying) {
                        instance.pauseSound.stop();
                        instance.soundPlaying = false;
                    }
                }

                this.stopRequested = true;
            }

        }
    }

    @Override
    public void onCameraCommand(int shot) {
        ObjectList shots = GameAssets.getInstance().intProps.get(GameConfig.cameraShotsKey);
        int command = -1;
        if (shot > shots.count - 1) {
            CameraDirector.getInstance().shotIndex = 0;
            this.running = false;
            GameAssets.getInstance().boolFlags[GameConfig.cameraTourFlag] = false;
        } else {
            command = (Integer)shots.get(shot);
        }

        int duration = (int)GameAssets.getInstance().getScale(GameConfig.cameraShotDurationKey);
        switch (command) {
            case 0:
                RaceTracker.getInstance().updateRanking();
                // Ranking is refreshed first, so the last entry is the train currently in last
                // place; the camera flies to 50 units above it.
                Train last = RaceTracker.getInstance().ranking[RaceTracker.getInstance().ranking.length - 1];
                CameraDirector.getInstance().flyTo(new Vector3(last.position.x, last.position.y + 50.0F, last.position.z), duration);
                break;
            case 1:
                CameraDirector.getInstance().tiltTo(MathUtils.HALF_PI, duration);
                break;
            case 2:
                // Snaps the map camera to the lead before flying to 50 units above it.
                world.camera.moveTo(this.lead.position);
                CameraDirector.getInstance().flyTo(new Vector3(this.lead.position.x, this.lead.position.y + 50.0F, this.lead.position.z), duration);
                break;
            case 3:
                world.camera.reset();
                // Cases 3 and 4 orbit the lead by PI and by -PI, after resetting the map camera.
                CameraDirector.getInstance().orbit(this.lead.position, MathUtils.PI, duration);
                break;
            case 4:
                world.camera.reset();
                CameraDirector.getInstance().orbit(this.lead.position, -MathUtils.PI, duration);
                break;
            default:
                world.camera.reset();
                this.running = false;
                GameAssets.getInstance().boolFlags[GameConfig.cameraTourFlag] = false;
        }

    }

    @Override
    public void render(RenderContext context) {
        world.prepare(context);
        BillboardBehavior.beginFrame();
        world.renderTerrain();
        world.renderTrack();
        if (GameConfig.isLiteMode()) {
            world.renderLite();
        } else {
            world.renderScenery();
            world.renderShadows();
        }

        // In gate mode 0 the start gate is always drawn. A second gate appears once the lead is
        // 10000 units into its current lap: the finish gate on the final lap, otherwise the next
        // lap's gate. Example: lap 1 of 3 on a 50000-unit track shows the lap-three gate after a
        // total distance of 60000.
        if (GameConfig.getGateMode() == 0) {
            SceneModel gate = GameConfig.getStartGate();
            world.renderModel(gate);
            if (this.lead.lap == 0 && this.lead.getTotalDistance() > 10000.0F) {
                if (GameConfig.getLapCount() == 1) {
                    gate = GameConfig.getFinishGate();
                    world.renderModel(gate);
                } else {
                    gate = GameConfig.getLapTwoGate();
                    world.renderModel(gate);
                }
            } else if (this.lead.lap == 1 && this.lead.getTotalDistance() > this.trackCurve.getCurve().getTotalLength() + 10000.0F) {
                if (GameConfig.getLapCount() == 2) {
                    gate = GameConfig.getFinishGate();
                    world.renderModel(gate);
                } else {
                    gate = GameConfig.getLapThreeGate();
                    world.renderModel(gate);
                }
            } else if (this.lead.lap == 2 && this.lead.getTotalDistance() > this.trackCurve.getCurve().getTotalLength() * 2.0F + 10000.0F) {
                gate = GameConfig.getFinishGate();
                world.renderModel(gate);
            }
        }

        this.lead.render(world);

        for(int index = 0; index < this.trains.length; ++index) {
            this.trains[index].render(world);
        }

        if (!GameConfig.isPaused()) {
            if (this.pendingGear) {
                // Gear 2 uses the mid clip and gears above 2 the high clip; anything else,
                // including 0 and 1, uses the low clip.
                if (GameConfig.gear == 2) {
                    this.gearSoundMid.trigger(0.033333335F);
                } else if (GameConfig.gear > 2) {
                    this.gearSoundHigh.trigger(0.033333335F);
                } else {
                    this.gearSoundLow.trigger(0.033333335F);
                }

                this.pendingGear = false;
            }

            if (this.pendingHitMedium) {
                this.hitSoundMedium.trigger(0.033333335F);
                this.pendingHitMedium = false;
            }

            if (this.pendingHitHeavy) {
                this.hitSoundHeavy.trigger(0.033333335F);
                this.pendingHitHeavy = false;
            }

            if (this.pendingHorn) {
                this.hornSound.trigger(0.033333335F);
                this.pendingHorn = false;
            }

            // A brake request triggers two clips together.
            if (this.pendingBrake) {
                this.brakeSound.trigger(0.033333335F);
                this.squealSound.trigger(0.033333335F);
                this.pendingBrake = false;
            }

            if (this.pendingBell) {
                this.bellSound.trigger(0.033333335F);
                this.pendingBell = false;
            }

            if (this.pendingSwitch) {
                this.switchSound.trigger(0.033333335F);
                this.pendingSwitch = false;
            }

            if (this.pendingCrash) {
                this.crashSound.trigger(0.033333335F);
                this.pendingCrash = false;
            }

            if (this.pendingCoin) {
                this.coinSound.trigger(0.033333335F);
                this.pendingCoin = false;
            }

            if (this.pendingAlert) {
                this.alertSound.trigger(0.033333335F);
                this.pendingAlert = false;
            }

            if (this.pendingHitLight) {
                this.hitSoundLight.trigger(0.033333335F);
                this.pendingHitLight = false;
            }

            if (this.pendingBoost) {
                this.boostSound.trigger(0.033333335F);
                this.pendingBoost = false;
            }
        }

    }

    /**
     * Returns false when distance is less than aheadRange in front of the lead, or less than
     * behindRange behind it. It also returns false when a point behind the lead plus one lap is
     * still below lead + aheadRange. Example: lead 100, ahead 500, behind 200, lap 10000. 300 is
     * in range, -50 is in range, and -150 is out of range, since 9850 is not below 600.
     */
    public boolean isOutOfRange(float distance, int aheadRange, int behindRange) {
        float leadDistance = this.lead.distance;
        float trackLength = this.trackCurve.getCurve().getTotalLength();
        return (!(distance >= leadDistance) || !(distance < aheadRange + leadDistance)) && (!(distance < leadDistance) || !(distance > leadDistance - behindRange) && !(trackLength + distance < leadDistance + aheadRange));
    }

    /**
     * Appends a cell unless it repeats the last stored cell. Returns true without adding when the
     * cell equals the first stored cell, which means the path has come back to its start. Both
     * checks need at least one stored cell. When the array is full it grows by 10 shorts (5
     * cells).
     */
    public boolean addPathPoint(short cellX, short cellZ) {
        if (this.pathLength > 1) {
            if (cellX == this.path[this.pathLength - 2] && cellZ == this.path[this.pathLength - 1]) {
                return false;
            }

            if (cellX == this.path[0] && cellZ == this.path[1]) {
                return true;
            }
        }

        if (this.pathLength >= this.path.length) {
            short[] grown = new short[this.pathLength + 10];
            System.arraycopy(this.path, 0, grown, 0, this.pathLength);
            this.path = grown;
        }

        this.path[this.pathLength++] = cellX;
        this.path[this.pathLength++] = cellZ;
        return false;
    }

    /**
     * Samples the first map track every 100 units. Each point becomes a cell by subtracting the
     * map origin and dividing by cell size, truncated toward zero; with origin 0 and cell size
     * 250, x 620 gives cell 2. Sampling stops when the path returns to its first cell. The map
     * gets the array, its length in shorts and a read index of 0.
     */
    public void buildPath() {
        this.trackCurve = new TrackNode(new CurvePath(world.tracks[0]), null, null);
        this.pathLength = 0;
        CurvePath curve = this.trackCurve.getCurve();
        int totalLength = (int)curve.getTotalLength();
        float originX = world.originX;
        float originZ = world.originZ;
        float cellSize = world.cellSize;

        for(int distance = 0; distance < totalLength; distance += 100) {
            Vector3 point = curve.pointAtDistance(distance);
            if (this.addPathPoint((short)((int)((point.x - originX) / cellSize)), (short)((int)((point.z - originZ) / cellSize)))) {
                break;
            }
        }

        world.pathCells = this.path;
        world.pathCellCount = this.pathLength;
        world.pathCellIndex = 0;
    }

    /**
     * In lite mode with more than six types, entries 1 and 3 are dropped, and the filtered array
     * replaces the one in the race setup.
     */
    public void buildTrains() {
        RaceSetup setup = world.raceSetup;
        byte[] types = setup.trainTypes;

        if (types.length > 6 && GameConfig.isLiteMode()) {
            byte[] filtered = new byte[types.length - 2];
            int next = 0;

            for(int index = 0; index < types.length; ++index) {
                if (index != 1 && index != 3) {
                    filtered[next++] = types[index];
                }
            }

            setup.trainTypes = filtered;
        }

        // One extra slot holds the player, who is created last at index count.
        int count = setup.trainTypes.length;
        this.trains = new Train[count + 1];
        this.sortedTrains = new Train[count + 1];

        int index;
        for(index = 0; index < count + 1; ++index) {
            if (index == count) {
                TrainModel playerModel = GameConfig.trainModels[(int)GameAssets.getInstance().getScale(GameConfig.playerModelKey)];
                playerModel.load();
                this.trains[index] = this.lead = new Train(playerModel);
                this.lead.placeOnTrack(this.trackCurve, GameConfig.gridSpacing, -GameConfig.laneOffset);
                // Example: accelTime 10 gives acceleration about 2.78; top speed 180 gives
                // maxSpeed 50; cruise percent 80 then gives cruiseSpeed 40.
                this.lead.acceleration = 27.777779F / GameConfig.getAccelTime();
                this.lead.maxSpeed = GameConfig.getTopSpeed() / 3.6F;
                this.lead.cruiseSpeed = GameConfig.getCruisePercent() * this.lead.maxSpeed / 100.0F;
                this.lead.skinId = (Integer)GameAssets.getInstance().intProps.get(GameConfig.skinListKey).get(0);
            } else {
                // Masking with 255 reads type bytes above 127 as 128 to 255 instead of negative
                // indexes.
                TrainStats stats = GameConfig.trainStats[setup.trainTypes[index] & 255];
                // Custom stats are read again from tuning values on every build and written into
                // the shared TrainStats entry.
                if (stats.custom) {
                    stats.accelTime = GameAssets.getInstance().getScale(stats.accelTimeKey);
                    stats.topSpeed = GameAssets.getInstance().getScale(stats.topSpeedKey);
                    stats.modelIndex = (short)GameAssets.getInstance().getScale(stats.modelIndexKey);
                    stats.handling = GameAssets.getInstance().getScale(stats.handlingKey);
                    stats.power = (int)GameAssets.getInstance().getScale(stats.powerKey);
                    stats.grip = (int)GameAssets.getInstance().getScale(stats.gripKey);
                    stats.brakeForce = (int)GameAssets.getInstance().getScale(stats.brakeForceKey);
                    stats.durability = (int)GameAssets.getInstance().getScale(stats.durabilityKey);
                    stats.boostEnabled = GameAssets.getInstance().boolFlags[stats.boostEnabledKey];
                    stats.boostPower = (int)GameAssets.getInstance().getScale(stats.boostPowerKey);
                    stats.boostDuration = (int)GameAssets.getInstance().getScale(stats.boostDurationKey);
                    stats.aggression = (int)GameAssets.getInstance().getScale(stats.aggressionKey);
                    stats.skill = (int)GameAssets.getInstance().getScale(stats.skillKey);
                    stats.reactionTime = (int)GameAssets.getInstance().getScale(stats.reactionTimeKey);
                    stats.overtakeChance = (int)GameAssets.getInstance().getScale(stats.overtakeChanceKey);
                    stats.defense = (int)GameAssets.getInstance().getScale(stats.defenseKey);
                    stats.riskTaking = (int)GameAssets.getInstance().getScale(stats.riskTakingKey);
                    stats.recovery = (int)GameAssets.getInstance().getScale(stats.recoveryKey);
                    stats.consistency = (int)GameAssets.getInstance().getScale(stats.consistencyKey);
                    stats.luck = (int)GameAssets.getInstance().getScale(stats.luckKey);
                }

                TrainModel model = GameConfig.trainModels[stats.modelIndex];
                model.load();
                this.trains[index] = new Train(model);
                this.trains[index].applyStats(stats);
                this.trains[index].maxSpeed = stats.topSpeed / 3.6F;
                this.trains[index].acceleration = 27.777779F / stats.accelTime;
                this.trains[index].opponent = true;
                // Opponents start two per grid row, alternating lanes
                float row = (index + 3) / 2;
                // (index + 3) / 2 divides as integers before widening. Index 0 gets row 1 beside
                // the player, indices 1 and 2 get row 2, and 3 and 4 get row 3. Odd indices use
                // the player's side (-laneOffset).
                this.trains[index].placeOnTrack(this.trackCurve, GameConfig.gridSpacing * row, index % 2 == 1 ? -GameConfig.laneOffset : GameConfig.laneOffset);
                this.trains[index].cruiseSpeed = GameConfig.getCruisePercent() * this.trains[index].maxSpeed / 100.0F;
                // With six trains, opponents 0 to 4 take skin entries 5 down to 1; the player has
                // entry 0.
                if (count + 1 == 6) {
                    this.trains[index].skinId = (Integer)GameAssets.getInstance().intProps.get(GameConfig.skinListKey).get(5 - index);
                }
            }

            // sortedTrains starts in creation order until the first sort.
            this.trains[index].setIndex(index);
            this.sortedTrains[index] = this.trains[index];
        }

        SceneModel startGate = GameConfig.getStartGate();
        SceneModel finishGate = GameConfig.getFinishGate();
        SceneModel lapTwoGate = GameConfig.getLapTwoGate();
        SceneModel lapThreeGate = GameConfig.getLapThreeGate();
        // index is reused: (count + 3) / 2 rows, as integers, times gridSpacing, plus three
        // laneScale. With 5 opponents that is 4 rows, one row past the last opponent row.
        index = count + 3;
        trackOffset = index / 2 * GameConfig.gridSpacing + GameConfig.laneScale * 3.0F;
        CurvePath curve = this.trackCurve.getCurve();
        Vector3 gatePoint = new Vector3(curve.pointAtDistance(trackOffset));
        startGate.setPosition(gatePoint.x, gatePoint.y, gatePoint.z);
        finishGate.setPosition(gatePoint.x, gatePoint.y, gatePoint.z);
        lapTwoGate.setPosition(gatePoint.x, gatePoint.y, gatePoint.z);
        lapThreeGate.setPosition(gatePoint.x, gatePoint.y, gatePoint.z);
        // segmentIndex is read right after pointAtDistance. The heading comes from that segment
        // point and the next one, using only their X and Z difference.
        int segment = curve.segmentIndex;
        Vector3 segmentStart = curve.points[segment];
        Vector3 segmentEnd = curve.points[segment + 1];
        Vector3 direction = new Vector3(segmentEnd.x - segmentStart.x, gatePoint.y, segmentEnd.z - segmentStart.z);
        // The bearing from atan2 is negated, converted to degrees and turned 90. The start gate
        // uses it as is; the other gates turn 90 more and sit 60 higher.
        heading = MathUtil.toDegrees(-MathUtil.atan2(direction.x, direction.z)) + 90.0F;
        startGate.setHeading(heading);
        startGate.offset.y += 2.0F;
        finishGate.setHeading(heading + 90.0F);
        finishGate.offset.y += 60.0F;
        lapTwoGate.setHeading(heading + 90.0F);
        lapTwoGate.offset.y += 60.0F;
        lapThreeGate.setHeading(heading + 90.0F);
        lapThreeGate.offset.y += 60.0F;
        GameConfig.setPlayerRank((short)0);
        GameConfig.setTilt(0.0F);
        GameConfig.setFinished(false);
        GameConfig.setTilt(this.lead.tilt);
        RaceTracker.getInstance().setTrains(this.trains);
        ShakeEffect.reset();
        RaceTracker.getInstance().raceTime = 0.0F;
    }

    /**
     * Needs the lead to exist. The map camera and the SceneRenderer camera get the same field of
     * view, near and far, and the camera gets the screen size. The map camera is then given to
     * CameraDirector, with this controller as the listener for tour shots, and to ViewRotator.
     */
    public void setupCamera() {
        this.cameraPosX = GameAssets.getInstance().getScale(GameConfig.cameraXKey);
        this.cameraPosY = GameAssets.getInstance().getScale(GameConfig.cameraYKey);
        this.cameraPosZ = GameAssets.getInstance().getScale(GameConfig.cameraZKey);
        this.cameraLookX = GameAssets.getInstance().getScale(GameConfig.lookXKey);
        this.cameraLookY = GameAssets.getInstance().getScale(GameConfig.lookYKey);
        this.cameraLookZ = GameAssets.getInstance().getScale(GameConfig.lookZKey);
        world.setProjection(GameConfig.fieldOfView, GameConfig.near, GameConfig.far);
        world.camera.offsetX = this.cameraPosX;
        world.camera.offsetY = this.cameraPosY;
        world.camera.offsetZ = this.cameraPosZ;
        world.camera.mode = 0;
        world.camera.attach(this.lead, this.cameraLookX, this.cameraLookY, this.cameraLookZ);
        world.camera.reset();
        SceneRenderer.getInstance().camera.fieldOfView = GameConfig.fieldOfView;
        SceneRenderer.getInstance().camera.near = GameConfig.near;
        SceneRenderer.getInstance().camera.far = GameConfig.far;
        SceneRenderer.getInstance().camera.viewportWidth = world.screenWidth;
        SceneRenderer.getInstance().camera.viewportHeight = world.screenHeight;
        SceneRenderer.getInstance().camera.update();
        CameraDirector.getInstance().attach(world.camera, this);
        ViewRotator.reset();
        ViewRotator.getInstance().attach(world.camera);
    }

    /**
     * Reattaches the map camera to the lead with the stored offsets and look point; update calls
     * it only when updateCameraOffsets reports a change.
     */
    public void updateCamera() {
        world.camera.offsetX = this.cameraPosX;
        world.camera.offsetY = this.cameraPosY;
        world.camera.offsetZ = this.cameraPosZ;
        world.camera.attach(this.lead, this.cameraLookX, this.cameraLookY, this.cameraLookZ);
    }

    /**
     * Recomputes each wanted value, stores it and flags a change when it differs. Shake is added
     * only to position X and Y. Floats are compared exactly, so any change in shake or tuning
     * causes a reattach.
     */
    public boolean updateCameraOffsets() {
        this.settingsChanged = false;
        if (this.cameraPosX != cameraShakeX + GameAssets.getInstance().getScale(GameConfig.cameraXKey)) {
            this.cameraPosX = cameraShakeX + GameAssets.getInstance().getScale(GameConfig.cameraXKey);
            this.settingsChanged = true;
        }

        if (this.cameraPosY != cameraShakeY + GameAssets.getInstance().getScale(GameConfig.cameraYKey)) {
            this.cameraPosY = cameraShakeY + GameAssets.getInstance().getScale(GameConfig.cameraYKey);
            this.settingsChanged = true;
        }

        if (this.cameraPosZ != GameAssets.getInstance().getScale(GameConfig.cameraZKey)) {
            this.cameraPosZ = GameAssets.getInstance().getScale(GameConfig.cameraZKey);
            this.settingsChanged = true;
        }

        if (this.cameraLookX != GameAssets.getInstance().getScale(GameConfig.lookXKey) + 0.0F) {
            this.cameraLookX = GameAssets.getInstance().getScale(GameConfig.lookXKey) + 0.0F;
            this.settingsChanged = true;
        }

        if (this.cameraLookY != GameAssets.getInstance().getScale(GameConfig.lookYKey) + 0.0F) {
            this.cameraLookY = GameAssets.getInstance().getScale(GameConfig.lookYKey) + 0.0F;
            this.settingsChanged = true;
        }

        if (this.cameraLookZ != GameAssets.getInstance().getScale(GameConfig.lookZKey) + 0.0F) {
            this.cameraLookZ = GameAssets.getInstance().getScale(GameConfig.lookZKey) + 0.0F;
            this.settingsChanged = true;
        }

        return this.settingsChanged;
    }
}
