/*
 * Value object for one network: id, active and internet flags, its NetworkKind, and link
 * properties and capabilities as strings. equals, hashCode and toString cover the same six fields,
 * so equal states hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkState {
    public final String capabilities;
    public final String id;
    public final boolean isActive;
    public final String linkProperties;
    public final boolean hasInternet;
    public final NetworkKind type;

    public NetworkState(String id, boolean isActive, NetworkKind type, boolean hasInternet, String linkProperties, String capabilities) {
        this.id = id;
        this.isActive = isActive;
        this.type = type;
        this.hasInternet = hasInternet;
        this.linkProperties = linkProperties;
        this.capabilities = capabilities;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) other;
        // id and type go through Intrinsics.areEqual and tolerate null. linkProperties and
        // capabilities use equals, so this side's strings must be non-null.
        return Intrinsics.areEqual(this.id, networkState.id) && this.isActive == networkState.isActive && Intrinsics.areEqual(this.type, networkState.type) && this.hasInternet == networkState.hasInternet && this.linkProperties.equals(networkState.linkProperties) && this.capabilities.equals(networkState.capabilities);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them, passing 31 to each helper. id, type
        // and both strings are dereferenced directly, so none may be null.
        return this.capabilities.hashCode() + ListToStringAppender.combineHash(HashCodes.combine((this.type.hashCode() + HashCodes.combine(this.id.hashCode() * 31, 31, this.isActive)) * 31, 31, this.hasInternet), 31, this.linkProperties);
    }

    @Override
    public final String toString() {
        // Output is labelled Network rather than with the class name, as in Network(id=...,
        // capabilities=...).
        StringBuilder sb = new StringBuilder("Network(id=");
        sb.append(this.id);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", hasInternet=");
        sb.append(this.hasInternet);
        sb.append(", linkProperties=");
        return StringToStringAppender.appendParts(sb, this.linkProperties, ", capabilities=", this.capabilities, ")");
    }
}
