/*
 * Holds an immutable profile with an id, a title and an active flag. It is built either by copying
 * any ProfileInfo or by the serializer constructor, which first checks that all three fields were
 * present.
 */
package unnamed;

@dn8
public final class ProfileState implements ProfileInfo {

    public static final ProfileStateCompanion Companion = new ProfileStateCompanion();
    public final String identifier;
    public final String title;
    public final boolean active;

    public ProfileState(ProfileInfo profile) {
        // Each getClass call rejects null with NullPointerException, first for the profile, then
        // for its id and title.
        profile.getClass();
        String id = profile.getId();
        String title = profile.getTitle();
        boolean active = profile.isActive();
        id.getClass();
        title.getClass();
        this.identifier = id;
        this.title = title;
        this.active = active;
    }

    @Override // unnamed.ProfileInfo
    public final boolean isActive() {
        return this.active;
    }

    @Override // unnamed.ProfileInfo
    public final String getTitle() {
        return this.title;
    }

    @Override // unnamed.ProfileInfo
    public final String getId() {
        return this.identifier;
    }

    public ProfileState(String identifier, int n, String title, boolean active) {
        // All three low bits of n must be set, so 7 or 15 passes while 5 (binary 101) fails and
        // goes to gf.Y; throw null raises NullPointerException if that call returns.
        if (7 != (n & 7)) {
            gf.Y(n, 7, ProfileStateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.identifier = identifier;
        this.title = title;
        this.active = active;
    }
}
