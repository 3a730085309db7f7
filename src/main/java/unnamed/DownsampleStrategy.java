/*
 * Chooses how an image is scaled toward a requested size. Each constant holds a kind byte, and
 * both scaleFactor and sampleSizeRounding switch on it. CENTER_INSIDE reuses FIT_CENTER's answers
 * and caps its factor at 1.
 */
package unnamed;

public final class DownsampleStrategy {
	public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy((byte) 2);
	public static final DownsampleStrategy CENTER_INSIDE = new DownsampleStrategy((byte) 0);
	public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy((byte) 1);
	public static final DownsampleStrategy NONE = new DownsampleStrategy((byte) 3);
	public static final DownsampleStrategy DEFAULT = DownsampleStrategy.CENTER_OUTSIDE;
	/**
	 * Declared after DEFAULT so that DEFAULT is already set when this key is built.
	 */
	public static final OptionKey option = OptionKey.of(DownsampleStrategy.DEFAULT, "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy");
	public static final boolean useScale = true;
	public final byte kind;

	public DownsampleStrategy(byte kind) {
		this.kind = kind;
	}

	// Returns the rounding mode (2 or 1) applied to the sample size
	public final int sampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
		byte kind = this.kind;

		switch(kind) {
			case 0 : {
				// FIT_CENTER's rounding is 2 while useScale is true, so this branch yields 2
				// either way.
				return this.scaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight) == 1.0F ? 2 : FIT_CENTER.sampleSizeRounding(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
			}
			case 1 : {
				return 2;
			}
			case 2 : {
				if(useScale) {
					return 2;
				}
				return 1;
			}
			default : {
				return 2;
			}
		}
	}

	public final float scaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
		byte kind = this.kind;

		float scaleFactor;

		switch(kind) {
			case 0 : {
				float max = FIT_CENTER.scaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
				// Never upscales: 100x100 into 200x200 gives 2.0 from FIT_CENTER, which is capped
				// to 1.0.
				return Math.min(1.0F, max);
			}
			case 1 : {
				float scaleFactorX2 = (float) requestedWidth;
				// Takes the larger ratio so the result covers both sides: 1000x500 into 200x200
				// gives max(0.2, 0.4) = 0.4.
				scaleFactor = Math.max(scaleFactorX2 / sourceWidth , (float) requestedHeight / sourceHeight);
				break;
			}
			case 2 : {
				if(useScale) {
					float scaleFactorX4 = (float) requestedWidth;
					// Takes the smaller ratio so the whole image fits: the same input gives 0.2.
					scaleFactor = Math.min(scaleFactorX4 / sourceWidth, (float) requestedHeight / sourceHeight);
					break;
				}
				// Integer ratios per side; 1000x500 into 200x200 gives 2 and 5.
				int widthPercentage2 = sourceHeight / requestedHeight;
				int heightPercentage2 = sourceWidth / requestedWidth;
				int maximumPercentage = Math.max(widthPercentage2, heightPercentage2);
				// Zero means the source is below the request on both sides, so no scaling is
				// applied.
				if(maximumPercentage == 0) {
					return 1.0F;
				}

				// Rounds down to a power of two and inverts it: 5 becomes 4, giving 0.25.
				scaleFactor = 1.0F / Integer.highestOneBit(maximumPercentage);
				break;
			}
			default : {
				scaleFactor = 1.0F;
			}
		}
		return scaleFactor;
	}

}
