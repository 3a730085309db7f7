/*
 * Source-retained annotation that carries one option key, android_log_tag, whose value type is
 * String.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AndroidLogTag {

    OptionKey LOG_TAG_OPTION = new OptionKey("android_log_tag", String.class, false, false);

}
