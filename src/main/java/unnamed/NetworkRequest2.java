/*
 * Immutable value describing an HTTP request by URL, method, header set and extra values, with
 * equality, hashing and a readable form built over those four parts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkRequest2 {
    public final String url;
    public final String method;
    public final HeaderSet headers;
    public final RequestExtras extras;

    public NetworkRequest2(String url, String method, HeaderSet headers, RequestExtras extras) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof NetworkRequest2)) {
                return false;
            }
            NetworkRequest2 networkrequest2 = (NetworkRequest2) other;
            // Method and extras are compared with Intrinsics.areEqual, which accepts nulls. URL
            // and headers are compared with equals directly, so they are expected to be non-null.
            if (!url.equals(networkrequest2.url) || !Intrinsics.areEqual(method, networkrequest2.method) || !headers.equals(networkrequest2.headers) || !Intrinsics.areEqual(extras, networkrequest2.extras)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.url.hashCode() * 31;
        int iC = ListToStringAppender.combineString(i, 31, this.method);
        // The hash folds in the URL, the method, the header entries and the extras' values through
        // the ListToStringAppender and HashCodes helpers.
        return this.extras.values.hashCode() + HashCodes.combine(this.headers.entries, iC, 961);
    }

    @Override
    public final String toString() {
        StringBuilder id2HashMap = StringToStringAppender.builderOf("NetworkRequest(url=", this.url, ", method=", this.method, ", headers=");
        id2HashMap.append(this.headers);
        id2HashMap.append(", body=");
        // The text form always shows body=null because the request holds no body.
        id2HashMap.append((Object) null);
        id2HashMap.append(", extras=");
        id2HashMap.append(this.extras);
        id2HashMap.append(")");
        return id2HashMap.toString();
    }
}
