package unnamed;

public class TargetTracker extends Behavior {
	public static float speedFactor = 0;
	public static TransformMatrix tempMatrix = new TransformMatrix();
	static int frameCounter = 0, maxRange = 30;
	boolean initialized = false, retreating = false;
	private int retreatFrames = 0;
	public boolean locked = false;
	km startPos = new km(), currentPos = new km(), step = new km();
	boolean wasHit = false, wasLaunched = false, wasTargeted = false;
	km targetPos = new km();
	int attempts = 0;
	public CurvePath map;
	PathSegment cell;
	public float range;
	public float targetDist;
	TimedEventActor sprite;
	float heightOffset;
	public TargetTracker(final DataValue data) {
		super(data);
		// initialized is always false here, since the field was just set, so this block always
		// runs.
		if (!initialized) {
			map = GameWorld.instance.track.getPath();
			cell = map.sample(data.getX(), data.getY());
			range = cell.range;
			targetDist = map.projectedDistance(cell.pointIndex, data.getX(), data.getY());
			sprite = new TimedEventActor(GameWorld.instance.sndU, targetDist);
			sprite.position.a(data.position);
			// The marker sits 30 above the sampled path point.
			heightOffset = map.points[cell.pointIndex].g + 30.0f;
			sprite.position.g = heightOffset;
			Scene.actors.add(sprite);
			initialized = true;
		}
	}
	@Override
	public void update(final int delta) {
		// In mode 1 status 4 is forced on and the update stops; otherwise it is cleared unless
		// retreating.
		if (GameState.getMode() == 1) {
			owner.setStatus(4, true);
			return;
		} else {
			if (!retreating) {
				owner.setStatus(4, false);
			}
		}
		if (retreating) {
			++retreatFrames;
			// After 1600 retreat updates, tracking resets and a new marker is added at the owner's
			// current position.
			if (retreatFrames > 1600) {
				retreating = false;
				retreatFrames = 0;
				owner.setStatus(4, false);
				sprite = new TimedEventActor(GameWorld.instance.sndU, targetDist);
				sprite.position.a(owner.position);
				sprite.position.g = heightOffset;
				Scene.actors.add(sprite);
			}
			return;
		}
		ModelActor actor = (ModelActor)owner;
		// The transform is rebuilt each update from the shared static matrix, then translated.
		actor.transform.set(TargetTracker.tempMatrix);
		actor.transform.translate(actor.position.f,actor.position.g,actor.position.h);
		actor.applyTransform(actor.transform);
		// Spins by 8 every update.
		owner.setAngle(owner.getAngle() + 8.0f);
		currentPos.a(actor.position);
		Player t = GameWorld.instance.player;
		// Locks once when tracking is enabled and the player is short of the target by less than
		// maxRange * scale, e.g. within 60 when scale is 2.
		if (Settings.trackingEnabled && !locked && MathHelper.abs(t.distance - targetDist) < (maxRange * GameState.scale) && targetDist > t.distance) {
			locked = true;
			targetPos = t.position.g(currentPos);
			targetPos.h = MathHelper.abs(targetPos.f / targetPos.h) * 2.0f;
		}
		if (locked) {
			Scene.actors.remove(sprite);
			sprite.dispose();
			final km v1 = t.position;
			v1.g(currentPos);
			final km step2 = step;
			// Steps accumulate every update, so the approach speeds up: at speed 1, f and h grow
			// by 1.0 per update and g by 0.9.
			step2.f = (float)(step2.f + (t.speed * 0.1 + 0.9));
			final km step3 = step;
			step3.h = (float)(step3.h + (t.speed * 0.1 + 0.9));
			final km step4 = step;
			step4.g = (float)(step4.g + 0.9);
			// Each axis moves toward the player and is clamped so it cannot overshoot; the
			// vertical aim is 15 above.
			if (currentPos.f < v1.f) {
				currentPos.f += step.f;
				if (currentPos.f > v1.f) {
					currentPos.f = v1.f;
				}
			}
			if (currentPos.f > v1.f) {
				currentPos.f -= step.f;
				if (currentPos.f < v1.f) {
					currentPos.f = v1.f;
				}
			}
			if (currentPos.h < v1.h) {
				currentPos.h += step.h;
				if (currentPos.h > v1.h) {
					currentPos.h = v1.h;
				}
			}
			if (currentPos.h > v1.h) {
				currentPos.h -= step.h;
				if (currentPos.h < v1.h) {
					currentPos.h = v1.h;
				}
			}
			if (currentPos.g < v1.g + 15.0f) {
				currentPos.g += step.g;
				if (currentPos.g > v1.g + 15.0f) {
					currentPos.g = v1.g + 15.0f;
				}
			}
			if (currentPos.g > v1.g + 15.0f) {
				currentPos.g -= step.g;
				if (currentPos.g < v1.g + 15.0f) {
					currentPos.g = v1.g + 15.0f;
				}
			}
			final km distVec = v1.g(currentPos);
			// Ends after more than 1650 / speed attempts (165 at speed 10) or once within
			// reachThreshold on f and h. A zero speed gives infinity, so only proximity can end
			// it.
			if (attempts++ > 1650.0f / t.speed || (MathHelper.abs(distVec.f) < t.reachThreshold && MathHelper.abs(distVec.h) < t.reachThreshold)) {
				onTargetReached(t);
				return;
			}
			actor.position.a(currentPos);
		}
		// Reached without locking as well, when within 3 * scale along the track and 2 * scale of
		// range sideways.
		if (MathHelper.abs(t.distance - targetDist) < 3.0f * GameState.scale && MathHelper.abs(t.offset * GameState.scale - range) < GameState.scale * 2.0f) {
			onTargetReached(t);
		}
	}
	@Override
	public void draw(final RenderContext g) {
	}
	/**
	 * Starts the retreat, sets status 4, records a hit and spawns an effect at the owner.
	 */
	public void onTargetReached(final Player t) {
		retreating = true;
		owner.setStatus(4, true);
		if (!t.silent) {
			GameAssets.getInstance().getImageResource(1).activate();
		}
		GameState.recordHit();
		final HitEffect effect = new HitEffect(GameAssets.getInstance().getSprite(GameState.hitSpriteId).clone(), t);
		effect.position.a(owner.position);
		Scene.actors.add(effect);
		Scene.actors.remove(sprite);
		sprite.dispose();
	}
}
