/*
 * Defines a small value type whose instances differ only by a kind byte, with a fixed set of
 * shared instances for kinds between 1 and 29. The kind decides what toString returns: two kinds
 * map to fixed names and every other kind falls back to the default Object text. No equals or
 * hashCode is declared, so two instances built with the same kind are distinct objects and compare
 * by identity.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.logging.Logger;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.text.StringsKt;

public final class ProfileCodec {
    /**
     * Shared instances, one per listed kind; kinds 4, 5, 15, 19 and 25 have no constant here,
     * though the public constructor can still build them.
     */
    public static final ProfileCodec VALUE_ONE = new ProfileCodec((byte) 1);
    public static final ProfileCodec VALUE_TWO = new ProfileCodec((byte) 2);
    public static final ProfileCodec VALUE_THREE = new ProfileCodec((byte) 3);
    public static final ProfileCodec VALUE_SIX = new ProfileCodec((byte) 6);
    public static final ProfileCodec VALUE_SEVEN = new ProfileCodec((byte) 7);
    public static final ProfileCodec VALUE_EIGHT = new ProfileCodec((byte) 8);
    public static final ProfileCodec VALUE_NINE = new ProfileCodec((byte) 9);
    public static final ProfileCodec VALUE_TEN = new ProfileCodec((byte) 10);
    public static final ProfileCodec VALUE_ELEVEN = new ProfileCodec((byte) 11);
    public static final ProfileCodec VALUE_TWELVE = new ProfileCodec((byte) 12);
    public static final ProfileCodec VALUE_THIRTEEN = new ProfileCodec((byte) 13);
    public static final ProfileCodec VALUE_FOURTEEN = new ProfileCodec((byte) 14);
    public static final ProfileCodec VALUE_SIXTEEN = new ProfileCodec((byte) 16);
    public static final ProfileCodec VALUE_SEVENTEEN = new ProfileCodec((byte) 17);
    public static final ProfileCodec VALUE_EIGHTEEN = new ProfileCodec((byte) 18);
    public static final ProfileCodec VALUE_TWENTY = new ProfileCodec((byte) 20);
    public static final ProfileCodec VALUE_TWENTY_ONE = new ProfileCodec((byte) 21);
    public static final ProfileCodec VALUE_TWENTY_TWO = new ProfileCodec((byte) 22);
    public static final ProfileCodec VALUE_TWENTY_THREE = new ProfileCodec((byte) 23);
    public static final ProfileCodec VALUE_TWENTY_FOUR = new ProfileCodec((byte) 24);
    public static final ProfileCodec VALUE_TWENTY_SIX = new ProfileCodec((byte) 26);
    public static final ProfileCodec VALUE_TWENTY_SEVEN = new ProfileCodec((byte) 27);
    public static final ProfileCodec VALUE_TWENTY_EIGHT = new ProfileCodec((byte) 28);
    public static final ProfileCodec VALUE_TWENTY_NINE = new ProfileCodec((byte) 29);
    /**
     * The only value toString reads; it is set once in the constructor and never changes.
     */
    public final byte kind;

    /**
     * Accepts any byte, including ones outside the listed constants, and stores it as given.
     */
    public ProfileCodec(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        // For example VALUE_EIGHTEEN yields NeverEqualPolicy and VALUE_TWENTY_SIX yields Start,
        // while VALUE_ONE reaches the default branch and prints the class name followed by its
        // hash code.
        switch (kind) {
            case 18:
                return "NeverEqualPolicy";
            case 26:
                return "Start";
            default:
                return super.toString();
        }
    }

}
