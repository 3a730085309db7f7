/*
 * Describes a text field to a ConfigBuilder. writeConfig publishes the field's text, displayed
 * text, selection, input mode, optional autofill value and content type. It also sets the
 * disabled, password and editable markers and registers the supported actions, offering edit, cut
 * and paste actions only when the field is enabled. sendResponse applies a new text, either
 * directly through the state's callback or by passing it through the playback session first. The
 * fields are read afresh on each writeConfig call.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class PlaybackConfigWriter extends BaseNode implements ConfigWriter {
    public ChannelInfo displayed;
    public TextEdit value;
    public PlayerStateHolder3 state;
    public boolean enabled;
    public boolean isPassword;
    public IndexMapper mapper;
    public Releasable releasable;
    public InputOptions options;
    public FocusHandle focusHandle;

    /**
     * Does nothing unless apply is true. Without a session, it reports a TextEdit holding the
     * text, with a range packed from the text's length at both ends; "abc" gives pack(3, 3). With
     * a session, it builds the edit from a DefaultFilter followed by a TextFilter of the text. It
     * pushes that edit to the session and then reports the same edit to onTap.
     */
    public static void sendResponse(PlayerStateHolder3 state, String text, boolean apply) {
        if (!apply) {
            return;
        }
        PlaybackSession playbackSession = state.playbackSession;
        OnResult onResult = state.onTap;
        if (playbackSession == null) {
            onResult.invoke(new TextEdit(4, TextRangeFactory.pack(text.length(), text.length()), text));
            return;
        }
        List list = CollectionsKt.listOf(new FilterStep[]{new DefaultFilter(), new TextFilter(text, 1)});
        TextEdit edit = state.config.create(list);
        playbackSession.update(null, edit);
        onResult.invoke(edit);
    }

    @Override
    public final void writeConfig(ConfigBuilder builder) {
        // Read once here and reused for the password marker and for the copy and cut check.
        boolean password = this.isPassword;
        StyledText text = this.value.text;
        PropertyRef[] properties = ConfigBuilderHelper.properties;
        ConfigKey textKey = PlayerConfigKeys.TEXT;
        PropertyRef textProperty = properties[18];
        textKey.getClass();
        builder.set(textKey, text);
        StyledText displayedText = this.displayed.text;
        ConfigKey displayedKey = PlayerConfigKeys.DISPLAYED_TEXT;
        PropertyRef displayedProperty = properties[19];
        displayedKey.getClass();
        builder.set(displayedKey, displayedText);
        long selection = this.value.selection;
        ConfigKey selectionKey = PlayerConfigKeys.SELECTION;
        PropertyRef selectionProperty = properties[20];
        SelectionRange range = new SelectionRange(selection);
        selectionKey.getClass();
        builder.set(selectionKey, range);
        NetworkSettings networkSettings = SettingsStore.networkSettings;
        ConfigKey modeKey = PlayerConfigKeys.INPUT_MODE;
        PropertyRef modeProperty = properties[9];
        modeKey.getClass();
        builder.set(modeKey, networkSettings);
        // The autofill entry is written only when toAutofillValue returns non-null.
        AutofillValueWrapper autofillValue = NodeUtils.toAutofillValue(this.value.text);
        if (autofillValue != null) {
            ConfigKey autofillKey = PlayerConfigKeys.AUTOFILL_VALUE;
            PropertyRef autofillProperty = properties[10];
            autofillKey.getClass();
            builder.set(autofillKey, autofillValue);
        }
        PlaybackConfigWriterAction1 layoutAction = new PlaybackConfigWriterAction1(this, (byte) 0);
        builder.set(EventKeys.GET_LAYOUT, new AccessibilityActionEntry(null, layoutAction));
        // Keyboard type 6 maps to email, 7 and 8 map to password, and 4 maps to phone; any other
        // type sets no content type.
        int keyboardType = this.options.keyboardType;
        if (keyboardType == 6) {
            ContentTypes.COMPANION.getClass();
            ConfigBuilderHelper.setContentType(builder, ContentTypeValues.EMAIL_ADDRESS);
        } else if (keyboardType == 7 || keyboardType == 8) {
            ContentTypes.COMPANION.getClass();
            ConfigBuilderHelper.setContentType(builder, ContentTypeValues.PASSWORD);
        } else if (keyboardType == 4) {
            ContentTypes.COMPANION.getClass();
            ConfigBuilderHelper.setContentType(builder, ContentTypeValues.PHONE_NUMBER);
        }
        // For the disabled and password keys, the presence of the key carries the meaning, so Unit
        // is stored as their value.
        if (!this.enabled) {
            builder.set(PlayerConfigKeys.DISABLED, Unit.INSTANCE);
        }
        if (password) {
            builder.set(PlayerConfigKeys.PASSWORD, Unit.INSTANCE);
        }
        // Editability mirrors enabled, so a disabled field is published as not editable and gets
        // no set-text or insert-text actions.
        boolean canEdit = this.enabled;
        ConfigKey editableKey = PlayerConfigKeys.EDITABLE;
        PropertyRef editableProperty = properties[28];
        Boolean editableValue = Boolean.valueOf(canEdit);
        editableKey.getClass();
        builder.set(editableKey, editableValue);
        PlaybackConfigWriterAction1 textAction = new PlaybackConfigWriterAction1(this, (byte) 1);
        ConfigBuilderHelper.addTextAction(builder, textAction);
        if (canEdit) {
            PlaybackConfigWriterAction1 setTextAction = new PlaybackConfigWriterAction1(this, (byte) 2);
            builder.set(EventKeys.SET_TEXT, new AccessibilityActionEntry(null, setTextAction));
            // Unlike the other actions, the insert action captures the builder itself.
            PlaybackConfigWriterAction1 insertTextAction = new PlaybackConfigWriterAction1(this, builder);
            builder.set(EventKeys.INSERT_TEXT, new AccessibilityActionEntry(null, insertTextAction));
        }
        // Selection, IME, click and long-click actions are registered regardless of the enabled
        // and password flags.
        PlaybackConfigWriterAction2 selectionAction = new PlaybackConfigWriterAction2(this, (byte) 8);
        builder.set(EventKeys.SET_SELECTION, new AccessibilityActionEntry(null, selectionAction));
        int imeAction = this.options.imeAction;
        PlaybackConfigWriterAction3 imeHandler = new PlaybackConfigWriterAction3(this, (byte) 6);
        // The field's imeAction value is published alongside the handler that performs it.
        builder.set(PlayerConfigKeys.IME_ACTION, new SessionKeyValue(imeAction));
        builder.set(EventKeys.PERFORM_IME_ACTION, new AccessibilityActionEntry(null, imeHandler));
        PlaybackConfigWriterAction3 clickHandler = new PlaybackConfigWriterAction3(this, (byte) 7);
        builder.set(EventKeys.CLICK, new AccessibilityActionEntry(null, clickHandler));
        PlaybackConfigWriterAction3 longClickHandler = new PlaybackConfigWriterAction3(this, (byte) 1);
        builder.set(EventKeys.LONG_CLICK, new AccessibilityActionEntry(null, longClickHandler));
        // Copying and cutting need a non-empty selection and are never offered for passwords.
        if (!SelectionRange.isCollapsed(this.value.selection) && !password) {
            PlaybackConfigWriterAction3 copyHandler = new PlaybackConfigWriterAction3(this, (byte) 2);
            builder.set(EventKeys.COPY, new AccessibilityActionEntry(null, copyHandler));
            // Besides the copy conditions, cut also needs the field to be enabled.
            if (this.enabled) {
                PlaybackConfigWriterAction3 cutHandler = new PlaybackConfigWriterAction3(this, (byte) 3);
                builder.set(EventKeys.CUT, new AccessibilityActionEntry(null, cutHandler));
            }
        }
        if (this.enabled) {
            PlaybackConfigWriterAction3 pasteHandler = new PlaybackConfigWriterAction3(this, (byte) 5);
            builder.set(EventKeys.PASTE, new AccessibilityActionEntry(null, pasteHandler));
        }
    }

    /**
     * Always true, whatever the enabled field holds.
     */
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
