package unnamed;

import net.soldenia.android.ui.settings.account.navigation.StandaloneAccountSettingsRoute;

/**
 * A stateless singleton route. Every instance is equal to the others, and hashCode is a constant.
 */
@dn8
public final class DeleteAccountInformation implements StandaloneAccountSettingsRoute {

    public static final DeleteAccountInformation INSTANCE = new DeleteAccountInformation();
    public static final ev4 serializerLazy;

    static {
        // The serializer is created on the first serializer() call and reused afterwards.
        wn8 initializer = new wn8((byte) 13);
        serializerLazy = zm4.P(k05.PUBLICATION, initializer);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this type counts as equal, which keeps equality consistent with the
        // constant hashCode.
        if (!(obj instanceof DeleteAccountInformation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1679685396;
    }

    public fp4 serializer() {
        Object value = serializerLazy.getValue();
        return (fp4) value;
    }

    @Override
    public String toString() {
        return "DeleteAccountInformation";
    }
}
