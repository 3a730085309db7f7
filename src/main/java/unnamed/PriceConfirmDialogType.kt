package unnamed

import net.soldenia.androidmobile.R

/**
 * The dialog that confirms subscribing to an offer at its price (SwitchingLambda case 15); [args]
 * hold the price as shown.
 */
class PriceConfirmDialogType(args: List<String>) : DialogArguments(
    ResourceText(R.string.offer_details_confirm_title),
    ResourceText(R.string.offer_details_confirm_message, *args.toTypedArray()),
    ResourceText(R.string.offer_details_confirm_action),
    ResourceText(android.R.string.cancel),
)
