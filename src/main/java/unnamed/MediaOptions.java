/*
 * Holds optional media attributes built from a MediaOptionsBuilder and can give them back as a
 * builder through toBuilder. The constructor first fills in enabled, sampleRate or durationMs from
 * whichever are set, using a two-way table between sampleRate 2 to 6 and durationMs 21 to 25, then
 * copies the other fields. equals compares every field except startMs and compares drmKey by
 * content; hashCode also hashes drmKey by content.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class MediaOptions {

	public static final MediaOptions DEFAULT;

	public final CharSequence mediaId;
	public final CharSequence label;
	public final Integer startMs;
	public final Integer endMs;
	public final Integer roleFlags;

	public final CharSequence uri;
	public final CharSequence language;
	public final CharSequence mimeType;
	/**
	 * Stored as the builder's array and handed back by toBuilder; equals and hashCode use its
	 * contents.
	 */
	public final byte[] drmKey;
	public final Integer width;
	public final Integer height;

	public final Integer channelCount;
	public final Integer sampleRate;
	public final Boolean enabled;
	public final Integer bitrate;
	public final Integer frameRate;
	public final Integer codecId;
	public final Integer trackIndex;

	public final Integer durationMs;

	public final CharSequence title;
	public final CharSequence subtitle;
	public final CharSequence description;

	public final MetadataBundle metadata;

	public final CharSequence artworkUrl;
	public final Integer year;
	public final CharSequence extras;
	public final Integer rating;

	static {
		DEFAULT = new MediaOptions(new MediaOptionsBuilder());
		IntCollections.listOf(0, 1, 2, 3, 4);
		IntCollections.listOf(5, 6, 8, 9, 10);
		IntCollections.listOf(11, 12, 13, 14, 15);
		IntCollections.listOf(16, 17, 18, 19, 20);
		IntCollections.listOf(21, 22, 23, 24, 25);
		IntCollections.listOf(26, 27, 28, 29, 30);
		IntCollections.listOf(31, 32, 33, 34, 1000);
	}

	/**
	 * mapped starts at 1 and derived at 0. Each switch overwrites them only for the cases it
	 * lists, so cases that just break keep those starting values.
	 */
	public MediaOptions(MediaOptionsBuilder builder) {
		Boolean enabled = builder.enabled;
		Integer sampleRate = builder.sampleRate;
		Integer durationMs = builder.durationMs;
		int mapped = 1;
		int derived = 0;
		// Derive whichever of enabled, sampleRate and durationMs is missing from the others.
		if (enabled != null) {
			// enabled false forces sampleRate to -1. enabled true with sampleRate null or -1 maps
			// durationMs: 22 gives 3, 1 to 19 or 31 to 35 give 1, other values give 0, and a null
			// durationMs gives 0. enabled true with any other sampleRate leaves everything as set.
			if (!enabled) {
				sampleRate = -1;
			} else if (sampleRate == null || sampleRate.intValue() == -1) {
				if (durationMs != null) {
					switch (durationMs) {
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
						case 7:
						case 8:
						case 9:
						case 10:
						case 11:
						case 12:
						case 13:
						case 14:
						case 15:
						case 16:
						case 17:
						case 18:
						case 19:
						case 31:
						case 32:
						case 33:
						case 34:
						case 35:
							break;
						case 21:
							mapped = 2;
							break;
						case 22:
							mapped = 3;
							break;
						case 23:
							mapped = 4;
							break;
						case 24:
							mapped = 5;
							break;
						case 25:
							mapped = 6;
							break;
						default:
							mapped = 0;
							break;
					}
					derived = mapped;
				}
				sampleRate = derived;
			}
		} else if (sampleRate != null) {
			// With enabled unset, sampleRate -1 makes enabled false and leaves durationMs alone.
			// Any other value makes enabled true and, if durationMs is null, maps it back: 4 gives
			// 23, 1 gives 0, values outside 1 to 6 give 20. When both enabled and sampleRate are
			// null, nothing is derived.
			if (sampleRate.intValue() == -1) {
				mapped = 0;
			}
			enabled = mapped != 0;
			if (mapped != 0 && durationMs == null) {
				switch (sampleRate) {
					case 1:
						break;
					case 2:
						derived = 21;
						break;
					case 3:
						derived = 22;
						break;
					case 4:
						derived = 23;
						break;
					case 5:
						derived = 24;
						break;
					case 6:
						derived = 25;
						break;
					default:
						derived = 20;
						break;
				}
				durationMs = derived;
			}
		}
		// The derived locals are stored for sampleRate, enabled and durationMs; the rest are taken
		// from the builder.
		mediaId = builder.mediaId;
		label = builder.label;
		uri = builder.uri;
		mimeType = builder.mimeType;
		language = builder.language;
		drmKey = builder.drmKey;
		width = builder.width;
		height = builder.height;
		channelCount = builder.channelCount;
		this.sampleRate = sampleRate;
		this.enabled = enabled;
		startMs = builder.startMs;
		endMs = builder.startMs;
		bitrate = builder.bitrate;
		frameRate = builder.frameRate;
		codecId = builder.codecId;
		trackIndex = builder.trackIndex;
		roleFlags = builder.roleFlags;
		title = builder.title;
		description = builder.description;
		artworkUrl = builder.artworkUrl;
		year = builder.year;
		rating = builder.rating;
		subtitle = builder.subtitle;
		extras = builder.extras;
		this.durationMs = durationMs;
		metadata = builder.metadata;
	}

	/**
	 * After construction, enabled and sampleRate are consistent, so rebuilding from this builder
	 * leaves enabled, sampleRate and durationMs unchanged. For example, enabled true and
	 * sampleRate 5 pass through untouched.
	 */
	public final MediaOptionsBuilder toBuilder() {
		MediaOptionsBuilder builder = new MediaOptionsBuilder(0);
		builder.mediaId = mediaId;
		builder.label = label;

		builder.uri = uri;
		builder.mimeType = mimeType;
		builder.language = language;
		builder.drmKey = drmKey;
		builder.width = width;
		builder.height = height;
		builder.channelCount = channelCount;
		builder.sampleRate = sampleRate;
		builder.enabled = enabled;
		builder.startMs = endMs;
		builder.bitrate = bitrate;
		builder.frameRate = frameRate;
		builder.codecId = codecId;
		builder.trackIndex = trackIndex;
		builder.roleFlags = roleFlags;
		builder.title = title;
		builder.description = description;
		builder.artworkUrl = artworkUrl;
		builder.year = year;
		builder.rating = rating;
		builder.subtitle = subtitle;
		builder.extras = extras;
		builder.durationMs = durationMs;
		builder.metadata = metadata;
		return builder;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MediaOptions)) {
			return false;
		}
		MediaOptions other = (MediaOptions) obj;
		return Objects.equals(mediaId, other.mediaId)
			&& Objects.equals(label, other.label)
			&& Objects.equals(uri, other.uri)
			&& Objects.equals(mimeType, other.mimeType)
			&& Objects.equals(language, other.language)
			&& Arrays.equals(drmKey, other.drmKey)
			&& Objects.equals(width, other.width)
			&& Objects.equals(height, other.height)
			&& Objects.equals(channelCount, other.channelCount)
			&& Objects.equals(sampleRate, other.sampleRate)
			&& Objects.equals(enabled, other.enabled)
			&& Objects.equals(endMs, other.endMs)
			&& Objects.equals(bitrate, other.bitrate)
			&& Objects.equals(frameRate, other.frameRate)
			&& Objects.equals(codecId, other.codecId)
			&& Objects.equals(trackIndex, other.trackIndex)
			&& Objects.equals(roleFlags, other.roleFlags)
			&& Objects.equals(title, other.title)
			&& Objects.equals(description, other.description)
			&& Objects.equals(artworkUrl, other.artworkUrl)
			&& Objects.equals(year, other.year)
			&& Objects.equals(rating, other.rating)
			&& Objects.equals(subtitle, other.subtitle)
			&& Objects.equals(extras, other.extras)
			&& Objects.equals(durationMs, other.durationMs)
			&& Objects.equals(metadata, other.metadata)
		;
	}

	/**
	 * The array has a fixed layout. Its null and true slots are constants that only shift
	 * positions, and drmKey enters as its content hash, so options that are equal get equal
	 * hashes.
	 */
	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[]{
			mediaId,
			label,
			uri,
			mimeType,
			null,
			null,
			language,
			null,
			null,
			null,
			Arrays.hashCode(drmKey),
			width,
			null,
			height,
			channelCount,
			sampleRate,
			enabled,
			null,
			endMs,
			bitrate,
			frameRate,
			codecId,
			trackIndex,
			roleFlags,
			title,
			description,
			artworkUrl,
			year,
			rating,
			subtitle,
			null,
			extras,
			durationMs,
			true,
			metadata,
		});
	}

}
