/*
 * Supplies one composable body as a two-argument function (composer, changed mask), and each of
 * the three constructors fixes a case number that invoke dispatches on. Case 0 lays out a channel
 * row in a constraint scope: image, lock icon, an optional check indicator and a horizontal chain
 * of name and number texts. Case 1 hands its stored values to ChannelFactory.content. Case 2 lays
 * out a profile editor: an avatar and a name field in a vertical chain above a validate button
 * that is enabled by a derived validity value. Cases 0 and 2 follow the same order: write Unit to
 * the result holder, reset the scope, build helpers while hashing them, then pass the
 * parentComposer callback on only if that hash changed.
 */
package unnamed;

import net.soldenia.android.ui.settings.profile.ProfileItem;

import net.soldenia.androidmobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.SliderRange;

/**
 * The five Object fields are shared by all cases but hold different types per case, so each case
 * casts them back according to the constructor that set caseId; reading a field under the wrong
 * case would fail with a ClassCastException.
 */
public final class ScreenContentLambda3 extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 from the UiChannel constructor, 1 from the SliderRange
     * constructor, 2 from the ProfileItem constructor; any value other than 0 or 1 takes the
     * default branch.
     */
    public final byte caseId;
    public final Object resultState;
    /**
     * Holds a MutableValueHolder of the checked flag in case 0, a Modifier in case 1 and a
     * ProfileItem in case 2.
     */
    public final Object data;
    public final Object layoutScope;
    public final Object parentComposer;
    /**
     * Holds a UiChannel in case 0, a ComposableLambda in case 1 and the onValidate Function1 in
     * case 2.
     */
    public final Object uiState;

    /**
     * Builds the case 2 profile editor; uiState is the callback used by both the keyboard done
     * action and the validate button.
     */
    public ScreenContentLambda3(MutableValueHolder resultState, LayoutConstraintScope layoutScope, Function0 parentComposer, ProfileItem data, Function1 uiState) {
        super(2);
        this.caseId = 2;
        this.resultState = resultState;
        this.layoutScope = layoutScope;
        this.parentComposer = parentComposer;
        this.data = data;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte caseId = this.caseId;
        Modifier modifier = Modifier.Companion;
        Object resultState = this.resultState;
        // The sentinel that rememberedValue returns when nothing has been stored yet in this slot;
        // each remember block below compares against it to create its value once.
        Object empty = Composer.Companion.getEmpty();
        Object parentComposer = this.parentComposer;
        Object uiState = this.uiState;
        Object layoutScope = this.layoutScope;
        Object data = this.data;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0: {
                Composer scope = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                LayoutConstraintScope constraintScope = (LayoutConstraintScope) layoutScope;
                UiChannel channel = (UiChannel) uiState;
                // When the low two bits of the changed mask equal 2 and the composer allows
                // skipping, the whole body is skipped and the previously emitted content stays in
                // place.
                if ((changed & 3) == 2) {
                    Composer composer = (Composer) scope;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                ((MutableValueHolder) resultState).setValue(unit);
                // The hash from the previous run is saved before reset so that, after the helpers
                // below are rebuilt, a differing hash shows the chain setup changed.
                int previousHash = constraintScope.helpersHashCode;
                constraintScope.reset();
                Composer composer = (Composer) scope;
                composer.startReplaceableGroup(1849686301);
                LayoutConstraintScope refs = (LayoutConstraintScope) constraintScope.createRefs().scope;
                ConstrainedRef imageRef = refs.createRef();
                ConstrainedRef lockRef = refs.createRef();
                ConstrainedRef checkRef = refs.createRef();
                ConstrainedRef nameRef = refs.createRef();
                ConstrainedRef numberRef = refs.createRef();
                // The placeholder URL of the channel is what is shown as the image, not a name or
                // number.
                String imageUrl = channel.placeholderUrl;
                // A placeholder colour is supplied only when LocalHasPainter is true; otherwise
                // null is passed.
                PlaceholderColor placeholder = ((Boolean) composer.consume(LocalHasPainter.local)).booleanValue()
                        ? new PlaceholderColor(ColorDefaults.placeholderColor) : null;
                // This constraint function references no other ref, so it is stored once and never
                // recreated.
                Object imageConstraints = composer.rememberedValue();
                if (imageConstraints == empty) {
                    imageConstraints = ComposeEmptyHolder.constrainImage;
                    composer.updateRememberedValue(imageConstraints);
                }
                // The image width comes from the current LocalDimensions width; the image is bound
                // to imageRef through the remembered constraints.
                TitleKt.titleText(imageUrl, null, ComposeModifiers.fillWidth(SizeModifier.size(
                        LayoutConstraintScope.constrainAs(modifier, imageRef, (Function1) imageConstraints),
                        ((DimensionSet) composer.consume(LocalDimensions.local)).width), 1.8F), placeholder, null, null,
                        null, TextDefaults.defaultScale, composer, 4144, 6, 31728);
                LockState lockState = channel.lockState;
                // The lock constraints depend on imageRef, so they are recreated whenever the
                // composer reports imageRef changed, or on the first run when the slot still holds
                // the empty sentinel.
                boolean imageChanged = composer.changed(imageRef);
                Object lockConstraints = composer.rememberedValue();
                if (imageChanged || lockConstraints == empty) {
                    lockConstraints = new RefConstraintLambda(imageRef, (byte) 0);
                    composer.updateRememberedValue(lockConstraints);
                }
                LockIcon.render(lockState, true, LayoutConstraintScope.constrainAs(modifier, lockRef, (Function1) lockConstraints), 0.0F, 0.0F, null, composer, 48, 56);
                // Distinct group keys in the two branches keep the check indicator's remembered
                // slots apart from the empty group, so toggling isCheckable replaces the group
                // instead of reusing slots of the other shape.
                if (channel.isCheckable) {
                    composer.startReplaceableGroup(1850749724);
                    // The checked state is read from the data holder on each run, so a change to
                    // that holder is reflected in the indicator.
                    boolean checked = (Boolean) ((MutableValueHolder) data).getValue();
                    Modifier checkModifier = SizeModifier.size(modifier, 26.0F);
                    boolean imageChangedForCheck = composer.changed(imageRef);
                    Object checkConstraints = composer.rememberedValue();
                    if (imageChangedForCheck || checkConstraints == empty) {
                        checkConstraints = new RefConstraintLambda(imageRef, (byte) 1);
                        composer.updateRememberedValue(checkConstraints);
                    }
                    SideSheetLayout.checkIndicator(checked, LayoutConstraintScope.constrainAs(checkModifier, checkRef, (Function1) checkConstraints), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(1851128358);
                    composer.endReplaceGroup();
                }
                // Horizontal chain holding the name and the number texts
                HelperReference[] chainRefs = {nameRef, numberRef};
                ConstraintId chainId = new ConstraintId(constraintScope.helperId++);
                JsonContainer contains = new JsonArrayValue(new char[0]);
                for (int i = 0; i < 2; i++) {
                    HelperReference ref = chainRefs[i];
                    ref.params.get(Reflection.getOrCreateKotlinClass(HelperParams.class).qualifiedName());
                    contains.add(JsonString.from(ref.getId().toString()));
                }
                // The style array is ["spread_inside", bias]; when the spreadInside default has no
                // bias, 0.5 is written instead.
                JsonContainer style = new JsonArrayValue(new char[0]);
                style.add(JsonString.from("spread_inside"));
                ChainDefaults chainStyle;
                Float bias;
                style.add(new JsonNumber((bias = (Float) (chainStyle = ChainDefaults.spreadInside).bias) != null ? bias.floatValue() : 0.5F));
                // The chain is registered under a fresh id taken from helperId, which is then
                // incremented so the next helper gets a different id.
                JsonContainer chain = constraintScope.containerObject(chainId);
                JsonValue type = new JsonString("hChain".toCharArray());
                type.start = 0L;
                type.setEnd(5L);
                chain.put("type", type);
                chain.put("contains", contains);
                chain.put("style", style);
                // The seed 16 marks a horizontal chain; both member hashes and the style hash are
                // folded in after it, so the same members and style give the same hash as the
                // previous run and the callback at the end is not passed on.
                constraintScope.updateHelpersHashCode(16);
                for (int i = 0; i < 2; i++) {
                    constraintScope.updateHelpersHashCode(chainRefs[i].hashCode());
                }
                constraintScope.updateHelpersHashCode(chainStyle.hashCode());
                String name = channel.name;
                CompositionKey typographyKey = TypographyLocals.local;
                TextStyleSpec nameStyle = ((TypographySet) composer.consume(typographyKey)).body;
                long textColor = ColorDefaults.textColor;
                // The name text is constrained against both the image and the number, so its
                // constraints are rebuilt if either ref changed.
                boolean nameRefsChanged = composer.changed(imageRef) | composer.changed(numberRef);
                Object nameConstraints = composer.rememberedValue();
                if (nameRefsChanged || nameConstraints == empty) {
                    nameConstraints = new PairConstraintLambda(imageRef, numberRef, (byte) 0);
                    composer.updateRememberedValue(nameConstraints);
                }
                // The name uses the body style with the primary text colour; the number below uses
                // the same style with the secondary text colour.
                TextFieldHelper.text(name, LayoutConstraintScope.constrainAs(modifier, nameRef, (Function1) nameConstraints), textColor, nameStyle, 0L, 5, 2, 2, 0, null, null, composer, 14155776, 1808);
                String number = channel.number;
                TextStyleSpec numberStyle = ((TypographySet) composer.consume(typographyKey)).body;
                long numberColor = ColorDefaults.secondaryTextColor;
                // The number takes only its content width, leaving the name the space the
                // spread_inside chain gives it.
                Modifier numberModifier = SizeModifiers.wrapContentWidth(modifier, null, 3);
                // The number is constrained against the image and the name, the mirror of the
                // name's constraints.
                boolean numberRefsChanged = composer.changed(imageRef) | composer.changed(nameRef);
                Object numberConstraints = composer.rememberedValue();
                if (numberRefsChanged || numberConstraints == empty) {
                    numberConstraints = new PairConstraintLambda(imageRef, nameRef, (byte) 1);
                    composer.updateRememberedValue(numberConstraints);
                }
                // An 8 dp padding is added on the leading side after the constraints, separating
                // the number from the name.
                TextFieldHelper.text(number, CommonUi.padding(LayoutConstraintScope.constrainAs(numberModifier, numberRef, (Function1) numberConstraints), 8.0F, 0.0F, 0.0F, 0.0F, 14), numberColor, numberStyle, 0L, 0, 0, 0, 0, null,
                        null, composer, 0, 2032);
                // Closes the group opened before the refs were created, so it wraps every child
                // emitted in this case.
                composer.endReplaceGroup();
                // Only a hash different from the one saved before reset passes the parentComposer
                // callback to ApplyScaffoldInsets; an unchanged chain setup skips it.
                if (constraintScope.helpersHashCode != previousHash) {
                    AppHelpers.ApplyScaffoldInsets((Function0) parentComposer, composer);
                }
                return unit;
            }
            case 1: {
                Composer scope = (Composer) arg1;
                ((Number) arg2).intValue();
                Modifier modifierArg = (Modifier) data;
                SliderRange range = (SliderRange) layoutScope;
                String text = (String) parentComposer;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) uiState;
                int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
                // The stored result object is passed through unchanged together with the modifier,
                // range, text and content from the constructor.
                ChannelFactory.content(this.resultState, modifierArg, range, text, content, scope, flags);
                return unit;
            }
            default: {
                Composer scope = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                ProfileItem event = (ProfileItem) data;
                LayoutConstraintScope constraintScope = (LayoutConstraintScope) layoutScope;
                Function1 onValidate = (Function1) uiState;
                // Same skip rule as case 0: low two bits equal to 2 plus a skipping composer leave
                // the previous content in place.
                if ((changed & 3) == 2) {
                    Composer composer = (Composer) scope;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                ((MutableValueHolder) resultState).setValue(unit);
                // As in case 0, the previous helper hash is saved before reset for the comparison
                // at the end.
                int previousHash = constraintScope.helpersHashCode;
                constraintScope.reset();
                Composer composer = (Composer) scope;
                composer.startReplaceableGroup(-1001164364);
                LayoutConstraintScope refs = (LayoutConstraintScope) constraintScope.createRefs().scope;
                ConstrainedRef avatarRef = refs.createRef();
                ConstrainedRef fieldRef = refs.createRef();
                ConstrainedRef buttonRef = refs.createRef();
                // Vertical chain holding the avatar and the name field
                HelperReference[] chainRefs = {avatarRef, fieldRef};
                ConstraintId chainId = new ConstraintId(constraintScope.helperId++);
                JsonContainer contains = new JsonArrayValue(new char[0]);
                for (int i = 0; i < 2; i++) {
                    HelperReference ref = chainRefs[i];
                    ref.params.get(Reflection.getOrCreateKotlinClass(HelperParams.class).qualifiedName());
                    contains.add(JsonString.from(ref.getId().toString()));
                }
                JsonContainer style = new JsonArrayValue(new char[0]);
                // The style array is ["packed", 0.5], a fixed bias rather than one read from the
                // chain defaults.
                style.add(JsonString.from("packed"));
                style.add(new JsonNumber(0.5F));
                JsonContainer chain = constraintScope.containerObject(chainId);
                JsonValue type = new JsonString("vChain".toCharArray());
                type.start = 0L;
                type.setEnd(5L);
                chain.put("type", type);
                chain.put("contains", contains);
                chain.put("style", style);
                // The seed 17 distinguishes this vertical chain from the horizontal one seeded
                // with 16 in case 0; member and packed-style hashes follow.
                constraintScope.updateHelpersHashCode(17);
                for (int i = 0; i < 2; i++) {
                    constraintScope.updateHelpersHashCode(chainRefs[i].hashCode());
                }
                constraintScope.updateHelpersHashCode(ChainDefaults.packed.hashCode());
                String avatar = event.avatar;
                String colorCode = event.color;
                Object parsedColor;
                long avatarColor;
                // The avatar colour falls back to the default text colour when the profile has no
                // colour code or when parsing returns null; only a parsed value is unboxed into a
                // colour.
                if (colorCode != null && (parsedColor = ColorParser.parse(colorCode)) != null) {
                    avatarColor = ComposeColors.unbox(parsedColor);
                } else {
                    avatarColor = ColorDefaults.textColor;
                }
                boolean fieldChanged = composer.changed(fieldRef);
                Object avatarConstraints = composer.rememberedValue();
                // The avatar is constrained against the name field, so these constraints are
                // rebuilt when fieldRef changes.
                if (fieldChanged || avatarConstraints == empty) {
                    avatarConstraints = new RefConstraintLambda(fieldRef, (byte) 22);
                    composer.updateRememberedValue(avatarConstraints);
                }
                // The avatar is drawn at size 160 with the profile's avatar string and the colour
                // chosen above.
                CommonUi.profileAvatar(LayoutConstraintScope.constrainAs(modifier, avatarRef, (Function1) avatarConstraints), avatar, avatarColor, 160.0F, 0.0F, null, null, composer, 24576, 488);
                Object nameStateValue = composer.rememberedValue();
                // The name state is created only once, from event.name or an empty string when
                // that is null; later runs keep the edited value even if the profile's name
                // changes.
                if (nameStateValue == empty) {
                    String initialName = event.name;
                    nameStateValue = MutableHolder.of(initialName == null ? "" : initialName);
                    composer.updateRememberedValue(nameStateValue);
                }
                MutableValueHolder nameState = (MutableValueHolder) nameStateValue;
                boolean nameChanged = composer.changed((String) nameState.getValue());
                Object validState = composer.rememberedValue();
                // The derived validity state is rebuilt whenever the current name text differs
                // from the last run, or on the first run.
                if (nameChanged || validState == empty) {
                    validState = DerivedStates.of(new StateLambda(nameState, (byte) 10));
                    composer.updateRememberedValue(validState);
                }
                DerivedValue isValid = (DerivedValue) validState;
                String value = (String) nameState.getValue();
                // The test tag lets UI tests find the name field; it fills the width and gets
                // padding added around it.
                Modifier fieldModifier = CommonUi.padding(SizeKt.fillMaxWidth(TestTags.testTag(modifier, "TEST_TAG_NAME_TEXT_FIELD"), 1.0F), 0.0F, 32.0F, 0.0F, 0.0F, 13);
                boolean fieldRefsChanged = composer.changed(avatarRef) | composer.changed(buttonRef);
                Object fieldConstraints = composer.rememberedValue();
                // The field sits between the avatar and the button in the layout, so its
                // constraints depend on both refs.
                if (fieldRefsChanged || fieldConstraints == empty) {
                    fieldConstraints = new PairConstraintLambda(avatarRef, buttonRef, (byte) 5);
                    composer.updateRememberedValue(fieldConstraints);
                }
                Modifier constrainedField = LayoutConstraintScope.constrainAs(fieldModifier, fieldRef, (Function1) fieldConstraints);
                KeyboardSettings keyboardOptions = new KeyboardSettings(1, 7, 114);
                boolean callbackChanged = composer.changed(onValidate);
                Object doneAction = composer.rememberedValue();
                // The done action captures onValidate and the name state, and is recreated only
                // when the composer reports onValidate changed.
                if (callbackChanged || doneAction == empty) {
                    doneAction = new CallbackStateLambda(onValidate, nameState, (byte) 1);
                    composer.updateRememberedValue(doneAction);
                }
                Function1 onDone = (Function1) doneAction;
                KeyboardActionSet keyboardActions = new KeyboardActionSet(onDone, null, null, 62);
                TextStyleSpec fieldStyle = ((TypographySet) composer.consume(TypographyLocals.local)).body;
                long textColor = ColorDefaults.textColor;
                CompositionKey paletteKey = ColorLocals.local;
                long cursorColor = ((ColorPalette) composer.consume(paletteKey)).primary;
                long errorCursorColor = ((ColorPalette) composer.consume(paletteKey)).primary;
                CompositionKey themeKey = ColorDefaults.localColors;
                // Cursor and error cursor both use the palette primary colour, and the surface
                // colour is reused for the background and both selection colours.
                TextFieldColorSet colors = TextFieldColorDefaults.colors(textColor, textColor, ((ThemeColors) composer.consume(themeKey)).surface(), 0L,
                        new SelectionColorPair(((ThemeColors) composer.consume(themeKey)).surface(), ((ThemeColors) composer.consume(themeKey)).surface()), cursorColor,
                        errorCursorColor, 0L, 0L, composer, 2147476220);
                Object valueChange = composer.rememberedValue();
                // The value change handler captures only the name state, which never changes after
                // creation, so it is stored once.
                if (valueChange == empty) {
                    valueChange = new ValueChangeLambda(nameState, (byte) 2);
                    composer.updateRememberedValue(valueChange);
                }
                // The field shows the current name state value and writes edits back through the
                // remembered handler.
                InputField.show(value, (Function1) valueChange, constrainedField, false, fieldStyle, IntHelper.fieldDecoration, null, keyboardOptions, keyboardActions, true, 0, 0, null, colors, composer, 1572912);
                String validateLabel = StringResources_androidKt.stringResource(R.string.validate, composer, 0);
                // The button's enabled flag is read from the derived validity value on each run.
                boolean enabled = (Boolean) isValid.getValue();
                Modifier buttonModifier = CommonUi.paddingSymmetric(SizeKt.fillMaxWidth(modifier, 1.0F), 48.0F, 0.0F, 2);
                Object buttonConstraints = composer.rememberedValue();
                // The button's constraints reference no other ref, so they are stored once like
                // the image constraints in case 0.
                if (buttonConstraints == empty) {
                    buttonConstraints = ComposeEmptyHolder.constrainButton;
                    composer.updateRememberedValue(buttonConstraints);
                }
                Modifier constrainedButton = LayoutConstraintScope.constrainAs(buttonModifier, buttonRef, (Function1) buttonConstraints);
                ButtonStyle buttonStyle = ButtonStyle.primary;
                boolean clickCallbackChanged = composer.changed(onValidate);
                Object onClick = composer.rememberedValue();
                // The click handler captures onValidate and the name state and is recreated only
                // when onValidate changes, matching the done action.
                if (clickCallbackChanged || onClick == empty) {
                    onClick = new ClickLambda(onValidate, false, nameState, (byte) 12);
                    composer.updateRememberedValue(onClick);
                }
                ActionButton.show((Function0) onClick, constrainedButton, null, buttonStyle, validateLabel, enabled, false, null, null, 0.0F, null, null, 0, composer, 3072,
                        0, 8132);
                composer.endReplaceGroup();
                // As in case 0, the parentComposer callback is passed to ApplyScaffoldInsets only
                // when the chain hash after rebuilding differs from the saved one.
                if (constraintScope.helpersHashCode != previousHash) {
                    AppHelpers.ApplyScaffoldInsets((Function0) parentComposer, composer);
                }
                return unit;
            }
        }
    }

    /**
     * Builds case 0; note that the UiChannel goes into uiState and the checked-state holder into
     * data.
     */
    public ScreenContentLambda3(MutableValueHolder resultState, LayoutConstraintScope layoutScope, Function0 parentComposer, UiChannel uiChannel, MutableValueHolder data) {
        super(2);
        this.caseId = 0;
        this.resultState = resultState;
        this.layoutScope = layoutScope;
        this.parentComposer = parentComposer;
        this.uiState = uiChannel;
        this.data = data;
    }

    /**
     * Builds case 1; the flags argument is not stored, since invoke computes its own flags.
     */
    public ScreenContentLambda3(Object resultState, Modifier data, SliderRange layoutScope, String parentComposer, androidx.compose.runtime.internal.ComposableLambda uiState, int flags) {
        super(2);
        this.caseId = 1;
        this.resultState = resultState;
        this.data = data;
        this.layoutScope = layoutScope;
        this.parentComposer = parentComposer;
        this.uiState = uiState;
    }
}
