/*
 * Message type with an int status, an optional payload and a bytes field, built around one static
 * default instance that is registered with wab at class initialization. newBuilder and parseFrom
 * start from that default. l answers numbered requests for the default, a builder, a fresh
 * instance and more, and the static setters change a given message in place.
 */
package unnamed;

public final class StatusMessage extends wab
{

    private static final StatusMessage zzb;
    private int zze;
    private pnc zzf;
    private t9b zzg;

    public StatusMessage() {
        // Bytes start as t9b.b.
        this.zzg = t9b.b;
    }

    public static knc newBuilder() {
        return (knc) StatusMessage.zzb.h();
    }

    public static StatusMessage parseFrom(final t9b t9b, final iab iab) {
        return (StatusMessage)wab.j( StatusMessage.zzb, t9b, iab );
    }

    public static void resetStatus(final StatusMessage message) {
        message.zze = 0;
    }

    public static void setPayload(final StatusMessage message, final pnc payload) {
        message.zzf = payload;
    }

    public static void setBytes(final StatusMessage message, final p9b bytes) {
        message.zzg = bytes;
    }

    static {
        // Creates the default instance and registers it for this class in one step.
        wab.f( (Class)StatusMessage.class, (wab)(zzb = new StatusMessage()) );
    }

    @Override
    public final Object l(final int n) {
        // Unlisted request numbers, including 2, return null; request 1 returns the byte 1.
        switch (n) {
        default: {
            return null;
        }
        case 6: {
            return StatusMessage.zzb;
        }
        case 5: {
            return new knc( StatusMessage.zzb );
        }
        case 4: {
            return new StatusMessage();
        }
        case 3: {
            return new vcb( (wab) StatusMessage.zzb, "", new Object[] { "", "", "" } );
        }
        case 1: {
            return (byte) 1;
        }
        }
    }

    public final int getStatus() {
        return this.zze;
    }

    public final pnc getPayload() {
        final pnc payload = this.zzf;
        pnc p0;
        if (payload == null) {
            // An unset payload reads as pnc.p(); use hasPayload to tell an unset payload from that
            // value.
            p0 = pnc.p();
        }
        else {
            p0 = payload;
        }
        return p0;
    }

    public final t9b getBytes() {
        return this.zzg;
    }

    public final boolean hasPayload() {
        return this.zzf != null;
    }
}
