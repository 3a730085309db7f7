package unnamed;

public final class MutableFlag implements FlagSource {
    /**
     * The flag starts false, and isSet reads the current value of this state.
     */
    public final MutableState flag = StateFactory.mutableStateOf(Boolean.FALSE);

    public final boolean isSet() {
        return (Boolean) this.flag.getValue();
    }
}
