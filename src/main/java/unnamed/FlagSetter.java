/*
 * Edits fields of a RecordingSettingsMessage held by the builder base; each setter must call
 * ensureMutable before it touches message.
 */
package unnamed;

public final class FlagSetter extends MessageBuilderBase {
    public FlagSetter(BuilderParent builderParent) {
        super(builderParent);
    }

    public final void clearFlag() {
        ensureMutable();
        RecordingSettingsMessage.clearFlag((RecordingSettingsMessage) this.message);
    }

    public final void setBits(int i3) {
        ensureMutable();
        RecordingSettingsMessage.setThirdValue((RecordingSettingsMessage) this.message, i3);
    }

    public final void setBitsValue(int i3) {
        ensureMutable();
        RecordingSettingsMessage.setSecondValue((RecordingSettingsMessage) this.message, i3);
    }
}
