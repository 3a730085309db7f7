package unnamed;

/**
 * What the player state carries about the stream being played (the player controller emits it
 * beside the value; AdGroupsInfo, the stream's ad groups, is one kind).
 */
public interface StreamInfo2 {
}
