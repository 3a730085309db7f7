package unnamed;

/**
 * Formats one unit's key and value into a string, with an optional header, prefix, label and
 * trailer. format first sums the lengths of every part it will append to size the StringBuilder,
 * then appends the parts in a fixed order. clone returns a copy that holds its own config and
 * renderer copies.
 */
public final class MessageFormatter implements TextFormatter, Cloneable {
    
    public FormatConfig config;
    public ValueRenderer rendering;
    
    public MessageFormatter(FormatConfig shape, RenderOptions options) {
        FieldSpec[] fields = KeySpec.FIELDS;
        rendering = RendererFactory.create(options);
        config = shape;
    }
    
    public final String format(FormatUnit unit, CharSequence prefix) {
        // This estimate must track the appends below; a low estimate only makes the builder grow
        // and leaves the output unchanged.
        int capacity = config.measureKey(unit.key) + rendering.measureValue(unit.value);
        if (config.partLimit < unit.key.parts.length) capacity++;
        if ((unit.key.hasContent() && (!config.isCompact() || config.keepTrailer)) || (unit.value.hasContent() && !rendering.isCompact())) capacity += ValueRenderer.trailerLength(unit);
        config.getClass();
        // A non-empty prefix adds its length plus one, e.g. prefix "ab" adds 3; a null or empty
        // prefix adds nothing.
        capacity += prefix != null && prefix.length() > 0 ? prefix.length() + 1 : 0;
        String labelForSize = config.label;
        capacity += labelForSize != null ? labelForSize.length() : 0;
        StringBuilder sb = new StringBuilder(capacity + (config.header != null ? config.header.length() : 0));
        config.appendHeader(sb);
        config.appendKey(sb, unit.key);
        if (config.partLimit < unit.key.parts.length) sb.append(config.separator.charValue());
        rendering.appendValue(sb, unit.value);
        config.appendPrefix(sb, prefix);
        String label = config.label;
        if (label != null) sb.append(label);
        // Must stay the same condition as the trailer estimate above, or capacity and output drift
        // apart.
        if ((unit.key.hasContent() && (!config.isCompact() || config.keepTrailer)) || (unit.value.hasContent() && !rendering.isCompact())) {
            config.getClass();
            ValueRenderer.appendTrailer(sb, unit);
        }
        SharedStyle sharedStyle = ValueRenderer.SHARED_STYLE;
        return sb.toString();
    }
    
    @Override
    public final Object clone() {
        try {
            MessageFormatter cloned = (MessageFormatter)super.clone();
            // super.clone() copies only the field references, so config and rendering are replaced
            // with their copy() results.
            cloned.config = config.copy();
            cloned.rendering = rendering.copy();
            return cloned;
        } catch (CloneNotSupportedException e) {
            // Not reached while the class implements Cloneable; the catch only satisfies the
            // checked exception.
            return null;
        }
    }
}
