package unnamed;

public final class ComposeRetryAction implements aj3 {
    public final zb3 modifier;
    public final String id;
    public final ki3 onClick;
    public final ki3 onDismiss;
    public final ki3 onFocus;
    public final mi3 retry;
    public final int takeFocusTime;
    public final int $changed;
    public final boolean $default;
    public final boolean $channel;

    public ComposeRetryAction(String str, mi3 retry, int i, ki3 function0,
    ki3 onDismiss,
    ki3 function02, zb3 modifier, boolean z, boolean z2, int i2) {
        this.id = str;
        this.retry = retry;
        this.takeFocusTime = i;
        this.onFocus = function0;
        this.onDismiss = onDismiss;
        this.onClick = function02;
        this.modifier = modifier;
        this.$default = z;
        this.$channel = z2;
        this.$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        pd1 composeScope = (pd1) obj;
        ((Integer) obj2).intValue();
        Delay.renderRetry(this.id, this.retry, this.takeFocusTime, this.onFocus, this.onDismiss, this.onClick, this.modifier, this.$default, this.$channel, composeScope, zm4.i0(this.$changed | 1));
        return oda.a;
    }
}
