/*
 * Single-method callback that receives one jl9 value.
 */
package unnamed;

public interface ResultCallback {
    void onResult(jl9 attachedState);
}
