/*
 * Plain mutable holder of a StateConfig and enabled/active flags.
 */
package unnamed;

public final class DownloadState extends MemberSignature {
    public StateConfig config;
    public boolean isEnabled;
    public boolean isActive;

    public DownloadState() {}
}
