package net.soldenia.core.repository.api

/**
 * Utils class for HTTP requests generic information.
 */
object ApiRequestHeader {
    /** A token header passed in all protected call. You should invalidate this token when the authentication is expired. */
    const val AUTHORIZATION = "Authorization"

    /** A token created from the box server at app launch. You should invalidate this token when the box server has a new ip address (after network change). */
    const val FBX_CAT5_TOKEN = "X-Fbx-Cat-5-Token"

    /** A token created from the box server at app launch. You should invalidate this token when the box server has a new ip address (after network change). */
    const val FBX_PROMO_TOKEN = "X-Fbx-Promo-Token"

    /** You should store the accountProvider used to log in the user so we can provide him an up-to-date token */
    const val OQEE_ACCOUNT_PROVIDER = "X-Oqee-Account-Provider"

    /** You should define a platform name as your convenience (used for content targeting) */
    const val OQEE_PLATFORM = "X-Oqee-Platform"

    /** The profile identifier of the user. It's possible to have several profiles in the same account */
    const val OQEE_PROFILE = "X-Oqee-Profile"

    /** Give ability to customize content given the identifier */
    const val OQEE_CUSTOMIZATION = "X-Oqee-Customization"

    /** Used to retrieve the rights token */
    const val FBX_RIGHTS_TOKEN = "X-Fbx-Rights-Token"
}
