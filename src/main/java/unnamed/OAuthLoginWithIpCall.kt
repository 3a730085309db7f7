/*
 * Logs in by OAuth with the IP-based login body through the rescue client's UserApi.
 */
package unnamed

import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.api.UserApi
import net.soldenia.core.repository.model.LoginBody

val executeOAuth = suspend {
    RetrofitClient.callLoginWithRescueInstance.create(UserApi::class.java).loginOAuth(
        LoginBody.byIp
    )
}
