/*
 * A player command that carries an optional diffusion id. Two commands are equal when their ids
 * are equal, nulls included.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StartOverDiffusion extends PlayerCommand {
    public final String diffusionId;

    public StartOverDiffusion(String str) {
        this.diffusionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartOverDiffusion)) {
            return false;
        }
        StartOverDiffusion startOverDiffusion = (StartOverDiffusion) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two commands with no id match.
        if (!Intrinsics.areEqual(this.diffusionId, startOverDiffusion.diffusionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.diffusionId;
        // A null id hashes to 0, which agrees with the null-safe equals.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        // The text form is labelled StartOver, not the class name.
        return StringToStringAppender.finish(new StringBuilder("StartOver(diffusionId="), this.diffusionId, ')');
    }
}
