/*
 * Mutable holder for two MutableIntState references, both null until assigned.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

public final class TvPair {

    public MutableIntState first;
    public MutableIntState second;
}
