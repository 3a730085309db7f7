package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class StringExtensionKt {
    /**
     * Matches runs of one or more Unicode combining marks, such as the accent left after
     * decomposing "é" into "e" plus the accent mark.
     */
    public static final Regex DIACRITICS_REGEX = new Regex("\\p{InCombiningDiacriticalMarks}+");

    public static final String capitalizeFirst(String str) {
        CharSequence substring;
        // An empty string is returned as is.
        if (str.length() > 0) {
            StringBuilder sb = new StringBuilder();
            char charAt = str.charAt(0);
            if (Character.isLowerCase(charAt)) {
                Locale locale = Locale.getDefault();
                locale.getClass();
                // Char.uppercase returns a String, so one character can grow, for example 'ß'
                // becomes "SS".
                substring = CharsKt.uppercase(charAt, locale);
            } else {
                substring = String.valueOf(charAt);
            }
            sb.append((Object) substring);
            sb.append(str.substring(1));
            str = sb.toString();
        }
        return str;
    }

    // Gets the Intent to launch the corresponding URI
    public static final Intent uriToIntent(String str) {
        if (str == null) {
            return null;
        }
        if (StringsKt.startsWith(str, "intent://", false)) {
            // Process the intent://...
            List<String> split = StringsKt.split(StringsKt.removePrefix(str, "intent://"), new String[]{"/"}, false, 0);
            if (split.size() != 2) {
                EventLogger.warn("StringExtension", "Cannot compute intent for ".concat(str), null);
                return null;
            }
            Intent intent = new Intent("android.intent.action.MAIN");
            String className = split.get(1);
            String packageName = split.get(0);
            if (StringsKt.startsWith(className, ".", false)) {
                // A class starting with "." is relative, so ".Main" under package a.b becomes
                // a.b.Main.
                className = packageName.concat(className);
            }
            intent.setComponent(new ComponentName(packageName, className));
            // This value is FLAG_ACTIVITY_NEW_TASK, which allows the start from a non-activity
            // context.
            intent.setFlags(268435456);
            return intent;
        }
        Intent intent2 = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(str)));
        // These prefixes restrict the VIEW intent to a fixed app package, and all other URLs stay
        // unpinned.
        if (StringsKt.startsWith(str, "https://www.canalplus.com/", false) || StringsKt.startsWith(str, "https://www.mycanal.fr/", false)) {
            intent2.setPackage("com.canal.android.canal");
        } else if (StringsKt.startsWith(str, "https://www.france.tv/", false)) {
            intent2.setPackage("fr.francetv.pluzz");
        } else if (StringsKt.startsWith(str, "https://tvapp.example/", false)) {
            String str2 = AnalyticsTracker.packageName;
            if (str2 != null) {
                intent2.setPackage(str2);
                return intent2;
            }
            // An unset packageName throws here instead of returning an unpinned intent.
            Intrinsics.throwUninitializedPropertyAccessException("packageName");
            throw null;
        }
        return intent2;
    }
}
