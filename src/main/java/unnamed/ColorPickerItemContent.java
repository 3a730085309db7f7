package unnamed;

import java.util.List;

import net.soldenia.androidmobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 draws a color swatch and any other kind draws a tone swatch. Both show a check mark on
 * the entry equal to $selectedColor.
 */
public final class ColorPickerItemContent implements Function4 {
    public final byte kind;
    public final List $colors;
    public final Function1 $updateColor;
    public final String $selectedColor;

    public ColorPickerItemContent(List list, Function1 updateColor, String str, byte b) {
        this.kind = b;
        this.$colors = list;
        this.$updateColor = updateColor;
        this.$selectedColor = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.kind;
        String str = this.$selectedColor;
        vl0 empty = od1.a;
        m04 nodeFactory = iu4.S;
        xy5 modifier = xy5.b;
        List colors = this.$colors;
        int i = 4;
        Function1 updateColor = this.$updateColor;
        switch (b) {
            case 0:
                {
                    // Color swatch item
                    qv4 itemScope = (qv4) obj;
                    int index = ((Number) obj2).intValue();
                    pd1 composeScope = (pd1) obj3;
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    // When changed has neither bit of mask 6 set, the item scope is queried: 4 if
                    // it changed, 2 if not.
                    if ((changed & 6) == 0) {
                        dirty = changed | (!((ik3) composeScope).f(itemScope) ? 2 : i);
                    } else {
                        dirty = changed;
                    }
                    // Same rule for index in mask 48: 32 if it changed, 16 if not.
                    if ((changed & 48) == 0) {
                        dirty |= ((ik3) composeScope).d(index) ? 32 : 16;
                    }
                    // 147 is 128+16+2+1. skipCheck is false only for dirty&147 == 146, for example
                    // both inputs unchanged (2 and 16), bit 128 set and bit 1 clear.
                    boolean skipCheck = (dirty & 147) != 146;
                    ik3 composerImpl = (ik3) composeScope;
                    // When N returns false, the body is skipped and Q is called instead.
                    if (composerImpl.N(dirty & 1, skipCheck)) {
                        // index must lie inside colors, otherwise get throws.
                        String str2 = (String) colors.get(index);
                        composerImpl.W(1862956756);
                        az5 fillModifier = ay8.d(modifier, 1.0f);
                        uk5 measurePolicy = lj0.c(kq7.f, false);
                        int hashCode = Long.hashCode(composerImpl.T);
                        bz6 localMap = composerImpl.l();
                        az5 materialized = lm3.G(composerImpl, fillModifier);
                        composerImpl.a0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.k0();
                        }
                        uc9.f(composerImpl, ylc.j, measurePolicy);
                        uc9.f(composerImpl, ylc.i, localMap);
                        Integer integer = hashCode;
                        uc9.f(composerImpl, ylc.k, integer);
                        uc9.e(composerImpl);
                        uc9.f(composerImpl, ylc.h, materialized);
                        // The parsed color is stored in the slot and rebuilt only when str2
                        // changed or the slot still holds od1.a.
                        boolean colorChanged = composerImpl.f(str2);
                        Object rememberedColor = composerImpl.K();
                        if (colorChanged || rememberedColor == empty) {
                            o71 parsed = ColorParser.parse(str2);
                            // A string that does not parse falls back to ColorDefaults.fallback.
                            long colorValue = parsed != null ? parsed.a : ColorDefaults.fallback;
                            o71 color = new o71(colorValue);
                            composerImpl.h0(color);
                            rememberedColor = color;
                        }
                        long swatchColor = ((o71) rememberedColor).a;
                        az5 swatch = fe4.t(ay8.n(fe4.I(modifier, "TEST_TAG_COLOR_PICKER_ITEM"), 48.0f), swatchColor, r68.a);
                        // Non-short-circuit | makes both f calls run on every pass, keeping the
                        // call sequence the same.
                        boolean actionChanged = composerImpl.f(updateColor) | composerImpl.f(str2);
                        Object onClick = composerImpl.K();
                        // The click action is rebuilt only when updateColor or the color string
                        // changed.
                        if (actionChanged || onClick == empty) {
                            onClick = new SelectColorAction(updateColor, str2, (byte) 2);
                            composerImpl.h0(onClick);
                        }
                        lj0.a(r3a.y(swatch, false, null, (Function0) onClick, 15), composerImpl, 0);
                        // Every W in this if/else is closed by a p(false). Each branch uses its
                        // own key.
                        if (Intrinsics.areEqual(str, str2)) {
                            composerImpl.W(-1142718423);
                            u44.a(dz1.S(R.drawable.ic_check_mark_circle, 0, composerImpl), null,
                                    ay8.n(fe4.I(modifier, "TEST_TAG_COLOR_PICKER_ITEM_CHECK"), 24.0f), ColorDefaults.checkTint, composerImpl, 440, 0);
                            composerImpl.p(false);
                        } else {
                            composerImpl.W(-1142333062);
                            composerImpl.p(false);
                        }
                        // These close the a0 node and the W(1862956756) group in reverse order of
                        // opening. Removing either call leaves them unbalanced.
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        composerImpl.Q();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Tone swatch item
                    qv4 itemScope = (qv4) obj;
                    int index = ((Number) obj2).intValue();
                    pd1 composeScope = (pd1) obj3;
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (!((ik3) composeScope).f(itemScope) ? 2 : i);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 48) == 0) {
                        dirty |= ((ik3) composeScope).d(index) ? 32 : 16;
                    }
                    // Same skip rule as the color swatch: only dirty&147 == 146 can skip.
                    boolean skipCheck = (dirty & 147) != 146;
                    int skipFlag = dirty & 1;
                    ik3 composerImpl = (ik3) composeScope;
                    if (composerImpl.N(skipFlag, skipCheck)) {
                        // index must be within colors, as in the color swatch.
                        String str3 = (String) colors.get(index);
                        composerImpl.W(-1362180176);
                        az5 fillModifier = ay8.d(modifier, 1.0f);
                        uk5 measurePolicy = lj0.c(kq7.f, false);
                        int hashCode = Long.hashCode(composerImpl.T);
                        bz6 localMap = composerImpl.l();
                        az5 materialized = lm3.G(composerImpl, fillModifier);
                        composerImpl.a0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.k0();
                        }
                        uc9.f(composerImpl, ylc.j, measurePolicy);
                        uc9.f(composerImpl, ylc.i, localMap);
                        Integer integer = hashCode;
                        uc9.f(composerImpl, ylc.k, integer);
                        uc9.e(composerImpl);
                        uc9.f(composerImpl, ylc.h, materialized);
                        az5 sized = ay8.n(fe4.I(modifier, "TEST_TAG_TONE_PICKER_ITEM"), 48.0f);
                        // Unlike the color swatch, the tone is parsed on every pass without being
                        // stored in a slot. A failed parse uses o71.c.
                        o71 parsed = ColorParser.parse(str3);
                        az5 swatch = fe4.t(sized, parsed != null ? parsed.a : o71.c, r68.a);
                        boolean actionChanged = composerImpl.f(updateColor) | composerImpl.f(str3);
                        Object onClick = composerImpl.K();
                        if (actionChanged || onClick == empty) {
                            onClick = new SelectColorAction(updateColor, str3, (byte) 3);
                            composerImpl.h0(onClick);
                        }
                        lj0.a(r3a.y(swatch, false, null, (Function0) onClick, 15), composerImpl, 0);
                        // Calls equals on $selectedColor, so that value must not be null here.
                        if (str.equals(str3)) {
                            composerImpl.W(1097991466);
                            // This check mark carries no test tag, unlike the color swatch's.
                            u44.a(dz1.S(R.drawable.ic_check_mark_circle, 0, composerImpl), null, ay8.n(modifier, 24.0f), ColorDefaults.checkTint, composerImpl, 440,
                                    0);
                            composerImpl.p(false);
                        } else {
                            composerImpl.W(1098253819);
                            composerImpl.p(false);
                        }
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        composerImpl.Q();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
