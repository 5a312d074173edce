/*
 * Holds one game level's loaded data and resources as a lazily created singleton. readLevel reads
 * the level stream in a fixed order: name tables, emitters, sounds, images, animations, effects,
 * entities, groups, scripts, lookup tables, node grids, physics lists, paths and sequences. It
 * also reads a separate pack file for atlas frames. Images and animations are handed out through
 * take methods, which reset per-slot age counters; tickCounters advances those counters and
 * releaseUnused compares them with a threshold. Game variables live in float, boolean and list
 * arrays that writeState and readState serialize in one order, and record-store helpers save and
 * restore them.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class GameAssets {

    /**
     * Created on the first getInstance call; every later call returns the same object.
     */
    private static GameAssets instance;
    private static Hashtable cache = new Hashtable();
    /**
     * Shared by all instances and keyed by the path without the .png suffix; unloadAll never
     * touches it, so images loaded through loadImageCached stay loaded.
     */
    private static Hashtable pngCache = new Hashtable();

    public DataValue[] objects;
    public ListArray intProps;
    public ListArray boolProps;
    public ListArray rectTable;
    public ListArray sizeTable;
    public ListArray indexTable;
    public ListArray flagTable;
    public ListArray layerTable;
    public PackImage[] packImages;
    public String[] imageNames;
    public String[] aniNames;
    public String[] effectNames;
    public String[] spriteNames;
    public String[] spriteFiles;

    /**
     * Parallel to imageUseCounts: slot i of the counts holds how many ticks have passed since
     * image i was last taken.
     */
    private Texture[] images;
    private short[] imageUseCounts;
    private AnimData[] anims;
    private short[] aniUseCounts;
    /**
     * Values are kept multiplied by 800; read them through getScale.
     */
    private float[] floatProps;
    /**
     * Each timer is stored plus 3, and getTimer removes the offset.
     */
    private long[] timers;
    private int timerCount;
    public NodeDef[] nodes;
    public NodeDef[][] nodeGrid;
    public Vector[] adkLists;
    public Vector[][] adkGrids;
    public Vector[] spareLists;
    public String[] textNames;
    public Effect[] effects;
    public String[] resourcePaths;
    public SoundResource[] resources;
    public EffectClip[] sprites;
    public short[][] scripts;

    public PolylineCommand[] effectDefs;
    public PathDef[] pathDefs;
    public EntityDef[] entities;
    public GroupDef[] groups;

    public boolean[] boolFlags;
    public boolean[] visibleFlags;
    public int[] intValues;
    public boolean loaded = false;
    public boolean paused = false;
    public int selected = -1;
    public long elapsed = 0;
    public int frame = 0;

    public Hashtable imageMap = new Hashtable();
    public Vector actions = new Vector();
    public Emitter[] emitters = new Emitter[0];

    /**
     * Maps paths of the form "/<frame>.png" to atlas frames from the pack file, the same path form
     * readLevel uses to load level images.
     */
    public Hashtable packPieces = new Hashtable();

    public static GameAssets getInstance() {
        if (instance == null) {
            instance = new GameAssets();
        }
        return instance;
    }

    /**
     * Loads path + ".png" once, forces it loaded and serves the same object for that path
     * afterwards; for example "/ui/btn" loads "/ui/btn.png" on the first call only.
     */
    public static Texture loadImageCached(String path) {
        Texture img = (Texture) pngCache.get(path);
        if (img == null) {
            img = Texture.load(path + ".png");
            img.ensureLoaded();
            pngCache.put(path, img);
        }
        return img;
    }

    /**
     * Builds the sprite on first request from spriteNames and spriteFiles at the same index and
     * keeps it in sprites; the index must be below spriteNames.length, the size readLevel gives
     * the array.
     */
    public EffectClip getSprite(int spriteIndex) {
        if (sprites[spriteIndex] == null) {
            EffectClip sp = new EffectClip((byte) 1);
            sp.setName(spriteNames[spriteIndex]);
            Texture img = GameAssets.loadImageCached(spriteFiles[spriteIndex]);

            sp.setImage(img);
            sprites[spriteIndex] = sp;
        }
        return sprites[spriteIndex];
    }

    /**
     * Per-instance cache keyed by the full path; unlike loadImageCached it does not force loading.
     */
    public Texture getImage(String path) {
        Texture img = (Texture) imageMap.get(path);
        if (img == null) {
            img = Texture.load(path);
            imageMap.put(path, img);
        }
        return img;
    }

    public PathDef getPathDef(short idx) {
        return pathDefs[idx];
    }

    /**
     * Stores val times 800, and getScale multiplies by 0.00125 (1/800) to undo it. Example:
     * setScale(3, 2.5f) stores 2000, and getScale(3) returns 2.5.
     */
    public void setScale(int idx, float val) {
        floatProps[idx] = (800.0F * val);
    }

    /**
     * Example: setTimer(0, 10) stores 13, and getTimer(0) returns 10.
     */
    public void setTimer(int idx, long val) {
        timers[idx] = 3 + val;
    }

    /**
     * Writes the four variable groups in the order readState reads them back, so changing one side
     * means changing the other.
     */
    public void writeState(ByteWriter writer) {
        writer.writeFloats(floatProps);
        writer.writeBooleans(boolFlags);
        writer.writeIntListArray(intProps);
        writer.writeBooleanListArray(boolProps);
    }

    /**
     * Reads a short count and then that many node definitions, replacing any previous array.
     */
    public void readNodes(ByteReader reader) {
        nodes = new NodeDef[reader.readShort()];
        for (int i = 0; i < nodes.length; i++) {
            nodes[i] = new NodeDef();
            nodes[i].read(reader);
        }
    }

    /**
     * Calls update on each action of the list in index order, taking the count from the length of
     * the actions array.
     */
    public void updateAll(ActionList list) {
        int cnt = list.actions.length;
        for (int i = 0; i < cnt; i++) {
            list.getAction(i).update();
        }
    }

    /**
     * Looks up row idx of the singleton's flagTable and then entry val in that row; the entry is a
     * Short entity index, and that entity is run. Example: if row 3 maps 1 to 12, triggerEvent(3,
     * 1) runs entity 12. A missing row or entry does nothing.
     */
    public void triggerEvent(short idx, short val) {
        GameAssets res = GameAssets.getInstance();
        ObjectList list = res.flagTable.get(idx);
        if (list != null) {
            Object triggers = list.get(val);
            if (triggers != null) {
                runEntity(((Short) triggers).shortValue());
            }
        }
    }

    /**
     * This getter and getSoundEffect share the resources array. Each index must always go
     * through the same getter, because the slot keeps whichever type was loaded first and this
     * cast expects a MusicTrack.
     */
    public MusicTrack getSound(int idx) {
        // Loaded as music only on the first call for the slot; later calls return the stored
        // object.
        if (resources[idx] == null) {
            resources[idx] = AudioLoader.loadMusic(resourcePaths[idx]);
        }
        return (MusicTrack) resources[idx];
    }

    /**
     * Reads a short count and that many physics definitions into a new Vector; a count of zero
     * gives an empty Vector.
     */
    public Vector readAdkList(ByteReader reader) {
        short cnt = reader.readShort();

        Vector list = new Vector();
        for (int i = 0; i < cnt; i++) {
            PhysicsDef pd = new PhysicsDef();
            pd.read(reader);
            list.addElement(pd);
        }
        return list;
    }

    /**
     * Ages every image and animation slot by one; the take methods reset a slot to 0. The counts
     * are shorts, so a slot left alone for more than 32767 ticks wraps to a negative value.
     */
    public void tickCounters() {
        for (int i = 0; i < imageUseCounts.length; i++) {
            imageUseCounts[i]++;
        }
        for (int i = 0; i < aniUseCounts.length; i++) {
            aniUseCounts[i]++;
        }
    }

    /**
     * Reads the whole file into memory and parses it as a level.
     */
    public void loadFromFile(String path) {
        ByteReader reader = new ByteReader(ResourceLoader.readBytes(path));
        readLevel(reader);
    }

    /**
     * Releases each image and animation whose age is greater than counter. Example: with counter
     * 2, a slot last taken three ticks ago has age 3 and is released, while one at age 2 stays.
     * Ages are not reset here, so a released slot stays above the threshold until it is taken
     * again.
     */
    public void releaseUnused(short counter) {
        for (int i = 0; i < imageUseCounts.length; i++) {
            if (imageUseCounts[i] > counter) {
                releaseImage(i);
            }
        }

        for (int i = 0; i < aniUseCounts.length; i++) {
            if (aniUseCounts[i] > counter) {
                releaseAnim(i);
            }
        }
    }

    /**
     * Loads the slot as a sound effect on first use. It shares resources with getSound, so
     * whichever getter loads a slot first decides its type.
     */
    public SoundEffect getSoundEffect(int idx) {
        if (resources[idx] == null) {
            resources[idx] = AudioLoader.loadSound(resourcePaths[idx]);
        }
        return (SoundEffect) resources[idx];
    }

    /**
     * Releases level images, effects and animations, then the entries of imageMap; images in the
     * static png cache are left alone.
     */
    public void unloadAll() {
        releaseImages();
        releaseEffects();
        releaseAnims();
        releaseCachedImages();
    }

    /**
     * Reads the stream strictly in sequence; each read relies on the earlier ones having consumed
     * exactly their bytes, so a new field must be added at the matching place in the data format.
     */
    public void readLevel(ByteReader reader) {
        readHeader(reader);

        // Only the length is read here; the slots stay null.
        objects = new DataValue[reader.readShort()];

        imageNames = reader.readStrings();
        textNames = reader.readStrings();
        aniNames = reader.readStrings();
        effectNames = reader.readStrings();
        resourcePaths = reader.readStrings();
        // Emitter definitions follow the five name tables.
        short emitterCount = reader.readShort();
        emitters = new Emitter[emitterCount];
        for (int i = 0; i < emitterCount; i++) {
            emitters[i] = new Emitter();
            emitters[i].read(reader);
        }

        // Paths ending in "_bg.ogg" load as music, other .wav and .ogg paths load as sound
        // effects, and any other path leaves its slot null. The music test must come first because
        // "_bg.ogg" also ends in ".ogg". Matching ignores case, so "Theme_BG.OGG" counts as music.
        resources = new SoundResource[resourcePaths.length];
        for (int i = 0; i < resourcePaths.length; i++) {
            if (resourcePaths[i].toLowerCase().endsWith("_bg.ogg")) {
                getSound(i);
            } else if (resourcePaths[i].toLowerCase().endsWith(".wav") || resourcePaths[i].toLowerCase().endsWith(".ogg")) {
                getSoundEffect(i);
            }
        }
        spriteNames = reader.readStrings();
        spriteFiles = reader.readStrings();
        sprites = new EffectClip[spriteNames.length];

        // The image and animation arrays and their use counts are always created, even when empty,
        // so tickCounters, releaseUnused and unloadAll can loop when a level has none.
        if (imageNames != null && imageNames.length > 0) {
            // Each name becomes a texture path with "/" prefixed and ".png" appended; takeImage
            // calls ensureLoaded before handing a texture out.
            images = new Texture[imageNames.length];
            imageUseCounts = new short[images.length];

            for (int i = 0; i < images.length; i++) {
                images[i] = Texture.load("/" + imageNames[i] + ".png");
            }
        } else {
            images = new Texture[0];
            imageUseCounts = new short[0];
        }
        if (aniNames != null && aniNames.length > 0) {
            anims = new AnimData[aniNames.length];
            aniUseCounts = new short[anims.length];

            for (int i = 0; i < anims.length; i++) {
                // takeAnim calls ensureLoaded and resets the age before handing an animation out.
                anims[i] = AnimData.load(aniNames[i]);
            }
        } else {
            anims = new AnimData[0];
            aniUseCounts = new short[0];
        }
        // the first three effect slots are built-in
        if (effectNames != null && effectNames.length > 0) {
            // Names shift by three, so effectNames[k] goes to effects[k + 3]. Example: two names
            // give an array of 5, with the names at slots 3 and 4.
            effects = new Effect[effectNames.length + 3];
            for (int i = 3; i < effects.length; i++) {
                effects[i] = Effect.load(effectNames[i - 3]);
            }
        } else {
            effects = new Effect[3];
        }
        // Filled after both branches, so slots 0 to 2 exist even when the level lists no effects.
        effects[0] = Effect.builtin(0);
        effects[1] = Effect.builtin(1);
        effects[2] = Effect.builtin(2);

        // Script holders are appended to actions rather than replacing its contents, so reading
        // another level on the same instance keeps the earlier entries.
        short cnt = reader.readShort();
        for (int i = 0; i < cnt; i++) {
            DataHolder script = new DataHolder();
            script.read(reader);
            actions.addElement(script);
        }

        // Entity and group counts are ints, while most other counts in this stream are shorts.
        int entitiesCount = reader.readInt();
        entities = new EntityDef[entitiesCount];

        for (int i = 0; i < entitiesCount; i++) {
            (entities[i] = new EntityDef()).read(reader);
        }

        int groupCount = reader.readInt();
        groups = new GroupDef[groupCount];
        for (int i = 0; i < groupCount; i++) {
            (groups[i] = new GroupDef()).read(reader);
        }

        // Six tables follow in this fixed order, then the flat node list.
        scripts = reader.readShortArrays();
        rectTable = reader.readShortListArray();
        sizeTable = reader.readShortListArray();
        indexTable = reader.readIndexListArray();
        flagTable = reader.readShortListArray();
        layerTable = reader.readLayerListArray();
        readNodes(reader);

        // A jagged grid: a short row count, then for each row a short length followed by that many
        // nodes.
        nodeGrid = new NodeDef[reader.readShort()][];
        for (int i = 0; i < nodeGrid.length; i++) {
            nodeGrid[i] = new NodeDef[reader.readShort()];
            for (int j = 0; j < nodeGrid[i].length; j++) {
                (nodeGrid[i][j] = new NodeDef()).read(reader);
            }
        }

        cnt = reader.readShort();
        adkLists = new Vector[cnt];
        for (int i = 0; i < cnt; i++) {
            adkLists[i] = this.readAdkList(reader);
        }

        // Same jagged layout as nodeGrid, but each cell is a physics list read by readAdkList.
        cnt = reader.readShort();
        adkGrids = new Vector[cnt][];
        for (int i = 0; i < cnt; i++) {
            adkGrids[i] = new Vector[reader.readShort()];
            DebugLog.print("-------------aniPhys:" + i);
            for (int j = 0; j < adkGrids[i].length; j++) {
                adkGrids[i][j] = this.readAdkList(reader);
            }
        }

        effectDefs = new PolylineCommand[reader.readShort()];
        for (int i = 0; i < effectDefs.length; i++) {
            // One byte comes before each polyline entry; it is read and discarded to keep the
            // stream aligned.
            reader.readByte();
            effectDefs[i] = new PolylineCommand();
            effectDefs[i].read(reader);
        }

        // A boolean says whether an extra data block follows.
        if (reader.readBoolean()) {
            ExtraData.read(reader);
        }
        // The pack table comes from its own file, not from the level stream. When that read yields
        // null the level has no atlases, and the level stream position is unaffected either way.
        byte[] packData = ResourceLoader.readBytes("/pack/pack.bin");
        if (packData == null) {
            packImages = new PackImage[0];
        } else {
            ByteReader pr = new ByteReader(packData);
            int packCount = pr.readShort();
            packImages = new PackImage[packCount];
            for (int i = 0; i < packCount; i++) {
                String packName = pr.readUtf8();
                PackImage pi = new PackImage("/pack/" + packName + ".png");
                pi.width = pr.readShort();
                pi.height = pr.readShort();
                // The reciprocals are computed once so callers can multiply instead of divide.
                // Example: width 512 gives 0.001953125; a zero size gives infinity.
                pi.invWidth = 1.0f / pi.width;
                pi.invHeight = 1.0f / pi.height;
                int frameCount = pr.readInt();
                pi.frames = new PackFrame[frameCount];

                packImages[i] = pi;
                for (int j = 0; j < frameCount; j++) {
                    String frameName = pr.readUtf8();
                    short x = pr.readShort();
                    short y = pr.readShort();
                    short width = pr.readShort();
                    short height = pr.readShort();
                    boolean rotated = pr.readBoolean();
                    float value = pr.readFloat();
                    PackFrame frame = new PackFrame(pi, x, y, width, height, rotated, value);
                    // A later frame with the same name replaces the earlier one in the map, though
                    // both stay in their atlas's frames array.
                    packPieces.put("/" + frameName + ".png", frame);
                    pi.frames[j] = frame;
                }
            }
        }
        // Path definitions and the sequence store are read from the level stream again, after the
        // pack file.
        pathDefs = new PathDef[reader.readShort()];
        for (int i = 0; i < pathDefs.length; i++) {
            pathDefs[i] = new PathDef();
            pathDefs[i].read(reader);
        }

        SequenceStore.getInstance().read(reader);
    }

    /**
     * Runs every action of the entity's action list; index must be inside entities.
     */
    public void runEntity(short index) {
        updateAll(entities[index]);
    }

    /**
     * Hands out the stored emitter after resetting it, so every caller gets the same object and
     * earlier users see it reset.
     */
    public Emitter getEmitter(int idx) {
        Emitter em = emitters[idx];
        em.reset();
        return em;
    }

    /**
     * Releases every level texture; the entries stay in the array.
     */
    public void releaseImages() {
        for (int i = 0; i < images.length; i++) {
            images[i].release();
        }
    }

    /**
     * Copies saved values into the existing arrays element by element, so a saved array longer
     * than the current one fails, and list slots are replaced by the saved lists. Afterwards the
     * list values are set again from intValues and visibleFlags, so those values come from the
     * level header, not from the save.
     */
    public void readState(ByteReader reader) {
        float[] vf = reader.readFloats();
        for (int i = 0; i < vf.length; i++) {
            floatProps[i] = vf[i];
        }
        boolean[] vb = reader.readBooleans();
        for (int i = 0; i < vb.length; i++) {
            boolFlags[i] = vb[i];
        }
        ListArray vi = reader.readIntListArray();
        for (int i = 0; i < vi.size(); i++) {
            intProps.lists[i] = vi.lists[i];
        }
        ListArray vl = reader.readBooleanListArray();
        for (int i = 0; i < vl.size(); i++) {
            boolProps.lists[i] = vl.lists[i];
        }
        for (int i = 0; i < intValues.length; i++) {
            intProps.lists[i].value = new Integer(intValues[i]);
        }
        for (int i = 0; i < visibleFlags.length; i++) {
            boolProps.lists[i].value = new Boolean(visibleFlags[i]);
        }
    }

    /**
     * The sequence under id must be a KeyframeList; each keyframe's actions run in order.
     */
    public void applyKeyframes(short id) {
        KeyframeList seq = (KeyframeList) SequenceStore.getInstance().get(id);
        for (int i = 0; i < seq.size(); i++) {
            updateAll((Keyframe) seq.get(i));
        }
    }

    /**
     * Forces the texture loaded and resets its age to 0, so releaseUnused keeps it.
     */
    public Texture takeImage(int idx) {
        Texture result = images[idx];
        result.ensureLoaded();
        imageUseCounts[idx] = 0;
        return result;
    }

    /**
     * Also releases the three built-in slots.
     */
    public void releaseEffects() {
        for (int i = 0; i < effects.length; i++) {
            effects[i].release();
        }
    }

    /**
     * Reads the variable arrays, then gives each int and boolean list its starting value, first
     * putting an empty ObjectList in any null slot; intValues and visibleFlags must not be longer
     * than their list arrays. The timer array starts zeroed, so a timer never set reads back as
     * -3.
     */
    public void readHeader(ByteReader reader) {
        floatProps = reader.readFloats();
        boolFlags = reader.readBooleans();
        intProps = reader.readIntListArray();
        boolProps = reader.readBooleanListArray();
        intValues = reader.readInts();
        for (int i = 0; i < intValues.length; i++) {
            if (intProps.lists[i] == null) {
                intProps.lists[i] = new ObjectList();
            }
            intProps.lists[i].value = new Integer(intValues[i]);
        }
        visibleFlags = reader.readBooleans();
        for (int i = 0; i < visibleFlags.length; i++) {
            if (boolProps.lists[i] == null) {
                boolProps.lists[i] = new ObjectList();
            }
            boolProps.lists[i].value = new Boolean(visibleFlags[i]);
        }
        timerCount = reader.readInt();
        timers = new long[timerCount];
    }

    // each script is a sequence of (opcode, argument) pairs
    public void runScript(short idx) {
        // Example: {2, 5, 0, 1} releases animation 5 and then image 1. Unknown opcodes are
        // skipped, and the length must be even or reading the last argument fails.
        short[] script = this.scripts[idx];
        for (int i = 0; i < script.length; i += 2) {
            short op = script[i];
            short arg = script[i + 1];
            switch (op) {
                case 0:
                    releaseImage(arg);
                    break;
                case 1:
                    releaseEffect(arg);
                    break;
                case 2:
                    releaseAnim(arg);
                    break;
                case 3:
                    tickResource(arg);
                    break;
                default:
                    break;
            }
        }
    }

    public void releaseEffect(int idx) {
        effects[idx].release();
    }

    public String getTextName(int idx) {
        return textNames[idx];
    }

    public void releaseAnims() {
        for (int i = 0; i < anims.length; i++) {
            anims[i].release();
        }
    }

    /**
     * Slots that were never loaded stay null and are skipped.
     */
    public void tickAllResources() {
        for (int i = 0; i < this.resources.length; i++) {
            if (resources[i] != null) resources[i].tick();
        }
    }

    public void releaseImage(int idx) {
        DebugLog.print("release Image:" + imageNames[idx]);
        images[idx].release();
    }

    public AnimData takeAnim(int idx) {
        AnimData result = anims[idx];
        result.ensureLoaded();
        aniUseCounts[idx] = 0;
        return result;
    }

    /**
     * Releases the textures but keeps them in imageMap, so a later getImage for the same path
     * returns the released object.
     */
    public void releaseCachedImages() {
        Enumeration e = imageMap.elements();
        while (e.hasMoreElements()) {
            Texture tmp = (Texture) e.nextElement();
            tmp.release();
        }
    }

    /**
     * Stops the objects of the current scene, not this class's objects array, and does nothing
     * when there is no scene.
     */
    public void stopObjects() {
        Scene scene = Scene.current;
        if (scene != null) {
            DataValue[] objects = scene.objects;
            for (int i = 0; i < objects.length; i++) {
                DataValue go = objects[i];
                go.stop();
            }
        }
    }

    public void releaseAnim(int idx) {
        DebugLog.print("release ani:" + aniNames[idx]);
        anims[idx].release();
    }

    /**
     * Reads fRecord1 and then fRecord2, copying only the listed float and boolean indices and the
     * listed int and boolean lists. When both records exist, fRecord2 is applied last, so its
     * values win. Each list copy walks the saved list's count and sets the same positions in the
     * current list.
     */
    public void restoreState() {
        RecordStore store = RecordStore.open("fRecord1");
        System.out.println("++++++:read1 :" + store.exists());
        if (store.exists()) {
            byte[] data = store.read(0);
            if (data != null) {
                ByteReader r = new ByteReader(data);
                float[] fvar = r.readFloats();
                floatProps[2] = fvar[2];
                floatProps[4] = fvar[4];
                floatProps[49] = fvar[49];
                floatProps[151] = fvar[151];
                floatProps[164] = fvar[164];
                floatProps[167] = fvar[167];
                floatProps[772] = fvar[772];
                floatProps[909] = fvar[909];
                floatProps[910] = fvar[910];
                floatProps[1504] = fvar[1504];
                floatProps[1505] = fvar[1505];
                floatProps[1520] = fvar[1520];
                floatProps[1523] = fvar[1523];
                boolean[] bvar = r.readBooleans();
                boolFlags[24] = bvar[24];
                boolFlags[186] = bvar[186];
                boolFlags[409] = bvar[409];
                boolFlags[407] = bvar[407];
                boolFlags[410] = bvar[410];
                boolFlags[414] = bvar[414];
                boolFlags[415] = bvar[415];
                boolFlags[416] = bvar[416];
                boolFlags[417] = bvar[417];
                boolFlags[818] = bvar[818];
                boolFlags[824] = bvar[824];

                ListArray intLists = r.readIntListArray();

                // Each value is boxed into a new wrapper object while it is copied.
                for (int i = 0; i < intLists.get(7).count; i++) {
                    intProps.get(7).set(i, Integer.valueOf(((Integer) intLists.get(7).get(i)).intValue()));
                }

                for (int i = 0; i < intLists.get(26).count; i++) {
                    intProps.get(26).set(i, Integer.valueOf(((Integer) intLists.get(26).get(i)).intValue()));
                }
                for (int i = 0; i < intLists.get(31).count; i++) {
                    intProps.get(31).set(i, Integer.valueOf(((Integer) intLists.get(31).get(i)).intValue()));
                }
                for (int i = 0; i < intLists.get(446).count; i++) {
                    intProps.get(446).set(i, Integer.valueOf(((Integer) intLists.get(446).get(i)).intValue()));
                }
                for (int i = 0; i < intLists.get(53).count; i++) {
                    intProps.get(53).set(i, Integer.valueOf(((Integer) intLists.get(53).get(i)).intValue()));
                }

                ListArray boolLists = r.readBooleanListArray();
                for (int i = 0; i < boolLists.get(1).count; i++) {
                    boolProps.get(1).set(i, Boolean.valueOf(((Boolean) boolLists.get(1).get(i)).booleanValue()));
                }
                for (int i = 0; i < boolLists.get(2).count; i++) {
                    boolProps.get(2).set(i, Boolean.valueOf(((Boolean) boolLists.get(2).get(i)).booleanValue()));
                }
                for (int i = 0; i < boolLists.get(3).count; i++) {
                    boolProps.get(3).set(i, Boolean.valueOf(((Boolean) boolLists.get(3).get(i)).booleanValue()));
                }
                for (int i = 0; i < boolLists.get(62).count; i++) {
                    boolProps.get(62).set(i, Boolean.valueOf(((Boolean) boolLists.get(62).get(i)).booleanValue()));
                }
            }
        }

        // Same selective copy as above, from the second record.
        store = RecordStore.open("fRecord2");
        System.out.println("++++++:read2 :" + store.exists());
        if (store.exists()) {
            byte[] data = store.read(0);
            if (data != null) {
                ByteReader r = new ByteReader(data);
                float[] fvar = r.readFloats();
                floatProps[2] = fvar[2];
                floatProps[4] = fvar[4];
                floatProps[49] = fvar[49];
                floatProps[151] = fvar[151];
                floatProps[164] = fvar[164];
                floatProps[167] = fvar[167];
                floatProps[772] = fvar[772];
                floatProps[909] = fvar[909];
                floatProps[910] = fvar[910];
                floatProps[1504] = fvar[1504];
                floatProps[1505] = fvar[1505];
                floatProps[1520] = fvar[1520];
                floatProps[1523] = fvar[1523];
                boolean[] bvar = r.readBooleans();
                boolFlags[24] = bvar[24];
                boolFlags[186] = bvar[186];
                boolFlags[409] = bvar[409];
                boolFlags[407] = bvar[407];
                boolFlags[410] = bvar[410];
                boolFlags[414] = bvar[414];
                boolFlags[415] = bvar[415];
                boolFlags[416] = bvar[416];
                boolFlags[417] = bvar[417];
                boolFlags[818] = bvar[818];
                boolFlags[824] = bvar[824];

                ListArray intLists = r.readIntListArray();
                for (int i = 0; i < intLists.get(7).count; i++) {
                    intProps.get(7).set(i, Integer.valueOf(((Integer) intLists.get(7).get(i)).intValue()));
                }
                for (int i = 0; i < intLists.get(26).count; i++) {
                    intProps.get(26).set(i, Integer.valueOf(((Integer) intLists.get(26).get(i)).intValue()));
                }
                for (int i = 0; i < intLists.get(31).count; i++) {
                    intProps.get(31).set(i, Integer.valueOf(((Integer) intLists.get(31).get(i)).intValue()));
                }
                for (int i = 0; i < intLists.get(446).count; i++) {
                    intProps.get(446).set(i, Integer.valueOf(((Integer) intLists.get(446).get(i)).intValue()));
                }

                for (int i = 0; i < intLists.get(53).count; i++) {
                    intProps.get(53).set(i, Integer.valueOf(((Integer) intLists.get(53).get(i)).intValue()));
                }

                ListArray boolLists = r.readBooleanListArray();
                for (int i = 0; i < boolLists.get(1).count; i++) {
                    boolProps.get(1).set(i, Boolean.valueOf(((Boolean) boolLists.get(1).get(i)).booleanValue()));
                }

                for (int i = 0; i < boolLists.get(2).count; i++) {
                    boolProps.get(2).set(i, Boolean.valueOf(((Boolean) boolLists.get(2).get(i)).booleanValue()));
                }
                for (int i = 0; i < boolLists.get(3).count; i++) {
                    boolProps.get(3).set(i, Boolean.valueOf(((Boolean) boolLists.get(3).get(i)).booleanValue()));
                }
                for (int i = 0; i < boolLists.get(62).count; i++) {
                    boolProps.get(62).set(i, Boolean.valueOf(((Boolean) boolLists.get(62).get(i)).booleanValue()));
                }
            }
        }
    }

    /**
     * The slot must already be loaded, and readLevel loads only .wav and .ogg paths.
     */
    public void tickResource(int idx) {
        resources[idx].tick();
    }

    /**
     * Forces loading but, unlike takeImage and takeAnim, keeps no age, so effects are released
     * only explicitly.
     */
    public Effect takeEffect(int idx) {
        Effect result = effects[idx];
        result.ensureLoaded();
        return result;
    }

    /**
     * Writes writeState's output to record 0 of fRecord3, the record that loadFromRecord reads and
     * clearRecord deletes.
     */
    public void saveToRecord() {
        RecordStore store = RecordStore.open("fRecord3");
        ByteWriter w = new ByteWriter();

        writeState(w);
        store.write(0, w.toByteArray());
    }

    /**
     * Does nothing when record 0 holds no data.
     */
    public void loadFromRecord() {
        RecordStore store = RecordStore.open("fRecord3");

        byte[] data = store.read(0);
        if (data != null) {
            ByteReader r = new ByteReader(data);
            readState(r);
        }
    }

    public long getTimer(int idx) {
        return timers[idx] - 3;
    }

    public void clearRecord() {
        RecordStore store = RecordStore.open("fRecord3");
        store.delete();
    }

    public float getScale(int idx) {
        return (0.00125f * floatProps[idx]);
    }
}
