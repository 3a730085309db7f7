/*
 * An immutable navigation action that carries a diffusion id and a channel id. Two instances are
 * equal when both ids match, and `hashCode` and `toString` are built from the same two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToDetailPage extends NavigationAction {
    public final String channelId;
    public final String diffusionId;

    public NavigateToDetailPage(String diffusionId, String channelId) {
        super();
        this.diffusionId = diffusionId;
        this.channelId = channelId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToDetailPage)) {
            return false;
        }
        NavigateToDetailPage navigateToDetailPage = (NavigateToDetailPage) obj;
        // `Intrinsics.areEqual` treats two null ids as equal, with no `NullPointerException`.
        if (!Intrinsics.areEqual(this.diffusionId, navigateToDetailPage.diffusionId)) {
            return false;
        }
        return Intrinsics.areEqual(this.channelId, navigateToDetailPage.channelId);
    }

    @Override
    public int hashCode() {
        // Computes 31 times the diffusion hash plus the channel hash. For example, diffusionId "a"
        // (97) and channelId "b" (98) give 98 + 3007 = 3105. A null id throws here, even though
        // `equals` accepts it.
        return this.channelId.hashCode() + (this.diffusionId.hashCode() * 31);
    }

    @Override
    public String toString() {
        return HashUtils.concat("NavigateToDetailPage(diffusionId=", this.diffusionId, ", channelId=", this.channelId, ")");
    }
}
