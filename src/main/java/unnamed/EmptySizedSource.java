package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptySizedSource implements MeasureResult {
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
    public final void placeChildren() {
        byte kind = this.kind;
    }

    @Override
    public final Map getAlignmentLines() {
        byte kind = this.kind;
        return MapsKt.emptyMap();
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
