package unnamed

/**
 * The error screens' navigator (the `contentHolder` of ErrorActivity and LoginErrorActivity): the
 * screens finish with a result, open the login or the Wi-Fi settings through it. Its steps stand
 * inlined in the screens' event handlers (UiEventCoroutine case 18, MultiStateContinuation case 3),
 * which only check that the activity holds one; [kind] is the id its merged class was built with.
 */
class ScreenDelegate(@JvmField val kind: Byte)
