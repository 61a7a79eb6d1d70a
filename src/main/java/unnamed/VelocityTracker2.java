/*
 * Estimates single-axis velocity from recent samples. addSample fills a 20-slot ring buffer.
 * computeVelocity walks backward from the newest slot, collects samples until the time limits are
 * exceeded, then either fits a polynomial or runs a segment sum, depending on the strategy
 * ordinal. The result is clamped to ±maximumVelocity. The constructor fixes the strategy, the
 * differential mode, and how many samples are required.
 */
package unnamed;

public final class VelocityTracker2 {

	/**
	 * Neighbouring samples more than this many ms apart end the backward walk.
	 */
	private static final long ASSUME_POINTER_MOVE_STOPPED_MILLISECONDS = 40;

	private static final int HISTORY_SIZE = 20;

	/**
	 * Samples older than this many ms relative to the newest one are dropped.
	 */
	private static final long HORIZON_MILLISECONDS = 100;

	public final boolean differential;

	public final float[] coefficients;

	/**
	 * Slot of the newest sample. It starts at 0, so the first addSample writes slot 1.
	 */
	public int index;

	public final VelocityStrategy strategy;

	/**
	 * Minimum samples collected before any velocity is computed: 3 for ordinal 0, 2 for ordinal 1.
	 * Fewer samples yield 0.
	 */
	public final int requiredPoints;

	public final VelocitySample[] samples;

	public final float[] positions;

	/**
	 * Sample times relative to the newest, so each is 0 or negative.
	 */
	public final float[] timeDeltas;

	public VelocityTracker2() {
		this(false, VelocityStrategy.Lsq2);
	}

	public final void addSample(long j, float f) {
		// The index advances before writing, so it always points at the newest sample. Once 20
		// samples exist, each new one overwrites the oldest, and existing slot objects are updated
		// in place.
		int i = (this.index + 1) % 20;
		this.index = i;
		VelocitySample velocitySample = this.samples[i];
		if (velocitySample == null) {
			VelocitySample velocitySample2 = new VelocitySample();
			velocitySample2.time = j;
			velocitySample2.position = f;
			this.samples[i] = velocitySample2;
			return;
		}
		velocitySample.time = j;
		velocitySample.position = f;
	}

	public final float computeVelocity(float maximumVelocity) {
		float velocityResult = 0.0f;
		// A non-positive limit is only reported, not rejected; the clamp below still uses it.
		if (!(maximumVelocity > 0.0f)) {
			Logger3.report("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
		}
		int N = this.index;
		VelocitySample[] samples = this.samples;
		VelocitySample referenceSample = samples[N];
		if (referenceSample != null) {
			int numPointsInHistory = 0;
			VelocitySample previousSample = referenceSample;
			do {
				// An empty slot ends the walk early, which happens while fewer than 20 samples
				// have been added.
				VelocitySample currentSample = samples[N];
				if (currentSample == null) {
					break;
				}
				// For example, with the newest sample at t=1000, a sample at 950 (age 50) is kept,
				// while one at 890 (age 110) ends the walk.
				float age = (float) (referenceSample.time - currentSample.time);
				float absolutePositionDelta = Math.abs((float) (currentSample.time - previousSample.time));
				// Lsq2 and differential data check the gap between neighbouring samples, the other strategies the gap to the newest one
				previousSample = (this.strategy == VelocityStrategy.Lsq2 || this.differential) ? currentSample : referenceSample;
				if (age > HORIZON_MILLISECONDS || absolutePositionDelta > ASSUME_POINTER_MOVE_STOPPED_MILLISECONDS) {
					break;
				}
				this.positions[numPointsInHistory] = currentSample.position;
				this.timeDeltas[numPointsInHistory] = -age;
				// Steps backward with wraparound, going from slot 0 to slot 19.
				N = (N == 0 ? HISTORY_SIZE : N) - 1;
			} while (++numPointsInHistory < HISTORY_SIZE);
			if (numPointsInHistory >= this.requiredPoints) {
				int j = this.strategy.ordinal();
				float referenceSign;
				if (j != 0) {
					if (j != 1) {
						throw new IllegalStateCode(12);
					}
					// Goes from the oldest collected sample toward the newest. Segments with equal
					// times are skipped so dt is never 0.
					int i = numPointsInHistory - 1;
					float lastTime = this.timeDeltas[i];
					float sum = 0.0f;
					while (i > 0) {
						int j2 = i - 1;
						float timei = this.timeDeltas[j2];
						float dt = lastTime - timei;
						if (lastTime != timei) {
							// In differential mode each position is already a movement, so the
							// newer value alone is the displacement; it is negated because dt is
							// negative.
							float vi = this.differential ? -this.positions[j2] : this.positions[i] - this.positions[j2];
							float vi_weight = vi / dt;
							float sumAbs = Math.abs(sum);
							float w = vi_weight - (((float) Math.sqrt(2 * sumAbs)) * Math.signum(sum));
							float wAbs = Math.abs(vi_weight);
							sum += wAbs * w;
							if (i == numPointsInHistory - 1) {
								// Only the oldest segment's contribution is halved.
								sum *= 0.5f;
							}
						}
						lastTime = timei;
						i--;
					}
					// Worked example: one segment at 2 units/ms gives sum 2·2, halved to 4, so
					// sqrt(2·4) = 4? No: the sum becomes 2·2 = 4, halved to 2, and sqrt(2·2) = 2
					// returns the segment's speed.
					referenceSign = Math.signum(sum) * ((float) Math.sqrt(Math.abs(sum) * 2));
				} else {
					referenceSign = 0.0f;
					try {
						float[] weightedSums = this.coefficients;
						// Times are relative to the newest sample, so coefficient 1 is the slope
						// at that newest sample.
						PolynomialFit.fit(this.timeDeltas, this.positions, numPointsInHistory, weightedSums);
						float slope = weightedSums[1];
						referenceSign = slope;
					} catch (IllegalArgumentException e) {
						// a failed fit leaves the velocity at zero
					}
				}
				// Multiplying by 1000 turns a per-millisecond rate into per-second.
				velocityResult = referenceSign * 1000;
			}
		}
		if (velocityResult == 0.0f || Float.isNaN(velocityResult)) {
			return 0.0f;
		}
		// Clamps to ±maximumVelocity; for example, 2500 with a limit of 2000 returns 2000.
		return velocityResult > 0.0f ? (velocityResult > maximumVelocity ? maximumVelocity : velocityResult) : velocityResult < -maximumVelocity ? -maximumVelocity : velocityResult;
	}

	public VelocityTracker2(int ignored) {
		// The int argument is ignored; this builds a differential tracker using Impulse.
		this(true, VelocityStrategy.Impulse);
	}

	public VelocityTracker2(boolean differentialMouseMode, VelocityStrategy strategy) {
		this.differential = differentialMouseMode;
		this.strategy = strategy;
		// Differential data cannot be combined with Lsq2.
		if (differentialMouseMode && strategy.equals(VelocityStrategy.Lsq2)) {
			throw new IllegalStateException("Lsq2 not (yet) supported for differential axes");
		}
		int ordinal = strategy.ordinal();
		int num;
		if (ordinal != 0) {
			if (ordinal != 1) {
				throw new IllegalStateCode(12);
			}
			num = 2;
		} else {
			num = 3;
		}
		this.requiredPoints = num;
		this.samples = new VelocitySample[20];
		this.positions = new float[20];
		this.timeDeltas = new float[20];
		this.coefficients = new float[3];
	}
}
