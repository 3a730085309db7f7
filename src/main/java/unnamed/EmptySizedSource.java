package unnamed;

import java.util.Map;

public final class EmptySizedSource implements SizedMetadataSource {
    public final byte kind;

    public EmptySizedSource(byte kind) {
        this.kind = kind;
    }

    private final void clearOne() {
    }

    private final void clearTwo() {
    }

    private final void clearThree() {
    }

    @Override
    public final void release() {
        byte kind = this.kind;
    }

    @Override
    public final Map getMetadata() {
        byte kind = this.kind;
        return EmptyMap.a;
    }

    @Override
    public final int getHeight() {
        switch (this.kind) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final int getWidth() {
        switch (this.kind) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }
}
