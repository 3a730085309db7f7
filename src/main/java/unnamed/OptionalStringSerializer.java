package unnamed;

public final class OptionalStringSerializer extends PositionConverter {
    public final boolean quoted;

    public OptionalStringSerializer(boolean quoted) {
        this.quoted = quoted;
    }

    @Override // unnamed.PositionConverter
    public final void write(JsonWriter jsonWriter, Object obj) {
        if (obj == null) {
            return;
        }
        jsonWriter.d(obj.toString(), null, this.quoted);
    }
}
