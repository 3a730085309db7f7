/*
 * Runs one of three steps of the pending email validation flow, picked by the stage byte. Stage 0
 * calls the auth service login. Stage 1 runs stage 0 on the IO dispatcher and turns the outcome
 * into a UI event. Any other stage resends the validation email and shows whether it was sent.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.Login
import net.soldenia.core.services.SharedPrefService

internal class EmailValidationResendLambda(private val owner: AuthErrorMapper, private val stage: Byte) : suspend (CoroutineScope) -> Any? {

  override suspend fun invoke(scope: CoroutineScope): Any? {
    when (stage.toInt()) {
      0 -> {
        return owner.authService.login(false, true)
      }
      1 -> {
        // An ApiException from the login is treated like a null Login, so both lead to the
        // not-validated message.
        val login =
          try {
            // try to login
            withContext(owner.ioDispatcher, EmailValidationResendLambda(owner, 0)) as Login?
          } catch (e: ApiException) {
            null
          }
        if (null != login) {
          // logged in
          owner.emitUiEvent(RetryLoginEvent)
        } else {
          // could not log in
          owner.emitUiEvent(
            ShowMessageEvent(
              TextResource(R.string.error_pending_email_validation_email_not_validated)
            )
          )
        }
        return Unit
      }
    }
    // Without a stored token no request is made and emailSent is false. Only a sent email writes
    // the next retry time.
    val refreshToken = SharedPrefService.readFreeAccessToken()
    val emailSent =
      refreshToken?.let {
        withContext(owner.ioDispatcher) { owner.userRepository.sendAccountValidationEmail(it) }
      } ?: false
    if (emailSent) {
      SharedPrefService.writeNextRetryTime()
    }
    val message = TextResource(if (emailSent) R.string.error_pending_email_validation_email_sent else R.string.error_pending_email_validation_send_email_error)
    owner.emitUiEvent(ShowMessageEvent(message))
    return Unit
  }
}
