/*
 * Behavior for an object on the track that homes in on the lead Train and then registers a hit.
 * The constructor projects the object onto the track curve, records its distance along it and its
 * lateral offset, and spawns a TrackMarker above it. Each update either hides the object in detail
 * mode 1, counts down a retreat before spawning a new marker, or spins the object and chases the
 * train. It calls onTargetReached when the chase ends or when the train passes close by.
 */
package unnamed;

import com.badlogic.gdx.math.Vector3;

public class TargetTracker extends Behavior {
	/**
	 * The statics are shared by every tracker.
	 */
	public static float speedFactor = 0;
	public static TransformMatrix tempMatrix = new TransformMatrix();
	static int frameCounter = 0, maxRange = 30;
	/**
	 * initialized starts false for each new instance, so the constructor's setup block runs every
	 * time.
	 */
	boolean initialized = false, retreating = false;
	private int retreatFrames = 0;
	public boolean locked = false;
	Vector3 startPos = new Vector3(), currentPos = new Vector3(), step = new Vector3();
	boolean wasHit = false, wasLaunched = false, wasTargeted = false;
	Vector3 targetPos = new Vector3();
	int attempts = 0;
	public CurvePath path;
	PathSample pathPosition;
	public float lateralOffset;
	public float targetDist;
	TrackMarker sprite;
	float heightOffset;
	public TargetTracker(final DataValue data) {
		super(data);
		if (!initialized) {
			path = RaceController.instance.trackCurve.getCurve();
			pathPosition = path.sample(data.getX(), data.getZ());
			lateralOffset = pathPosition.offset;
			targetDist = path.projectedDistance(pathPosition.segment, data.getX(), data.getZ());
			sprite = new TrackMarker(RaceController.instance.trackerGroup, targetDist);
			sprite.position.set(data.position);
			// The marker sits 30 above the curve point of the sampled segment.
			heightOffset = path.points[pathPosition.segment].y + 30.0f;
			sprite.position.y = heightOffset;
			Scene.actors.add(sprite);
			initialized = true;
		}
	}
	@Override
	public void update(final int delta) {
		// In detail mode 1, flag 4 is set and all other logic is skipped.
		if (Globals.getDetailMode() == 1) {
			actor.setFlag(4, true);
			return;
		} else {
			if (!retreating) {
				actor.setFlag(4, false);
			}
		}
		if (retreating) {
			++retreatFrames;
			// After 1600 retreat updates, a new marker is spawned at the current position and the
			// object can trigger again.
			if (retreatFrames > 1600) {
				retreating = false;
				retreatFrames = 0;
				actor.setFlag(4, false);
				sprite = new TrackMarker(RaceController.instance.trackerGroup, targetDist);
				sprite.position.set(actor.position);
				sprite.position.y = heightOffset;
				Scene.actors.add(sprite);
			}
			return;
		}
		// The transform is reset from the shared tempMatrix and then translated to the position,
		// so transforms do not pile up between frames.
		actor.transform.set(TargetTracker.tempMatrix);
		actor.transform.translate(actor.position.x,actor.position.y,actor.position.z);
		actor.applyTransform(actor.transform);
		actor.setRotation(actor.getRotation() + 8.0f);
		currentPos.set(actor.position);
		Train t = RaceController.instance.lead;
		// Locking needs tracking enabled, no existing lock, and the train less than maxRange *
		// scale behind the target along the track. At scale 1, a target at 100 and a train at 80
		// give 20 < 30 and 100 > 80, so it locks.
		if (Settings.trackingEnabled && !locked && MathUtil.abs(t.distance - targetDist) < (maxRange * Globals.scale) && targetDist > t.distance) {
			locked = true;
			targetPos = t.position.cpy().sub(currentPos);
			targetPos.z = MathUtil.abs(targetPos.x / targetPos.z) * 2.0f;
		}
		if (locked) {
			Scene.actors.remove(sprite);
			sprite.dispose();
			final Vector3 v1 = t.position;
			// Steps accumulate every update, so the approach speeds up: at speed 1, x and z grow
			// by 1.0 per update and y by 0.9.
			step.x = (float)(step.x + (t.speed * 0.1 + 0.9));
			step.z = (float)(step.z + (t.speed * 0.1 + 0.9));
			step.y = (float)(step.y + 0.9);
			// Each axis moves toward the train by its step and is clamped so it never overshoots;
			// y aims at 15 above the train.
			if (currentPos.x < v1.x) {
				currentPos.x += step.x;
				if (currentPos.x > v1.x) {
					currentPos.x = v1.x;
				}
			}
			if (currentPos.x > v1.x) {
				currentPos.x -= step.x;
				if (currentPos.x < v1.x) {
					currentPos.x = v1.x;
				}
			}
			if (currentPos.z < v1.z) {
				currentPos.z += step.z;
				if (currentPos.z > v1.z) {
					currentPos.z = v1.z;
				}
			}
			if (currentPos.z > v1.z) {
				currentPos.z -= step.z;
				if (currentPos.z < v1.z) {
					currentPos.z = v1.z;
				}
			}
			if (currentPos.y < v1.y + 15.0f) {
				currentPos.y += step.y;
				if (currentPos.y > v1.y + 15.0f) {
					currentPos.y = v1.y + 15.0f;
				}
			}
			if (currentPos.y > v1.y + 15.0f) {
				currentPos.y -= step.y;
				if (currentPos.y < v1.y + 15.0f) {
					currentPos.y = v1.y + 15.0f;
				}
			}
			final Vector3 distVec = v1.cpy().sub(currentPos);
			// Ends after more than 1650 / speed attempts (165 at speed 10) or once within
			// reachThreshold on x and z. A zero speed gives infinity, so only proximity can end
			// it.
			if (attempts++ > 1650.0f / t.speed || (MathUtil.abs(distVec.x) < t.reachThreshold && MathUtil.abs(distVec.z) < t.reachThreshold)) {
				onTargetReached(t);
				return;
			}
			// The position is applied only when the chase did not just end.
			actor.position.set(currentPos);
		}
		// Reached without locking as well, when within 3 * scale along the track and 2 * scale of
		// lateralOffset sideways.
		if (MathUtil.abs(t.distance - targetDist) < 3.0f * Globals.scale && MathUtil.abs(t.lateral * Globals.scale - lateralOffset) < Globals.scale * 2.0f) {
			onTargetReached(t);
		}
	}
	@Override
	public void render(final RenderContext g) {
	}
	/**
	 * Starts the retreat and hides the object with flag 4. It plays sound 1 unless the train is
	 * shielded, sets the turret-hit flag, spawns a HitEffect at the actor's position and removes
	 * the marker.
	 */
	public void onTargetReached(final Train t) {
		retreating = true;
		actor.setFlag(4, true);
		if (!t.shielded) {
			GameAssets.getInstance().getSoundEffect(1).trigger();
		}
		GameAssets.getInstance().boolFlags[Globals.turretHitFlag] = true;
		final HitEffect effect = new HitEffect(GameAssets.getInstance().getSprite(Globals.missileSprite).clone(), t);
		effect.position.set(actor.position);
		Scene.actors.add(effect);
		Scene.actors.remove(sprite);
		sprite.dispose();
	}
}
