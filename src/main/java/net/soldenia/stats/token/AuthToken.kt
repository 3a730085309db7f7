/*
 * Holds a dot-separated token and, on each non-null assignment, reads the "exp" claim from its
 * second part. isExpired reports true once fewer than TOKEN_REFRESH_MARGIN seconds remain before
 * that time.
 */
package net.soldenia.stats.token

import android.icu.text.SimpleDateFormat
import android.util.Base64
import android.util.Log

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

object AuthToken {
  /**
   * In seconds (120), matching the epoch seconds of "exp".
   */
  private const val TOKEN_REFRESH_MARGIN = 2 * 60L

  private val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.FRANCE)
  private var expiration: Long = 0L

  var value: String? = null
    set(value) {
      field = value

      // Assigning null keeps the previous expiration.
      if (value != null) {
        val tokenFields = value.split(".")

        if (tokenFields.size < 2) {
          Log.e(
              "AuthToken",
              "cannot get stats collection authorization flag from token. Assuming NOT authorized."
          )
          expiration = 0
        } else {
          try {
            // Maps the URL-safe base64 characters to the standard alphabet before decoding.
            val payload = String(Base64.decode(tokenFields[1].replace('-', '+').replace('_', '/'), Base64.DEFAULT), Charsets.UTF_8)
            val tokenExp = JSONObject(payload).getLong("exp")

            expiration = tokenExp
            Log.i("AuthToken", "token expiration date: ${sdf.format(expiration * 1000)}.")
          } catch (e: IllegalArgumentException) {
            Log.e("AuthToken", "failed to decode base64 payload: $e.")
            expiration = 0
          } catch (e: JSONException) {
            Log.e("AuthToken", "failed to decode json payload: $e")
            expiration = 0
          }
        }
      }
    }

  /**
   * Example: exp 1000 and now 900 gives 100 < 120, so the token is expired. A failed parse sets
   * expiration to 0, which always reads as expired.
   */
  fun isExpired() = expiration - System.currentTimeMillis() / 1000 < TOKEN_REFRESH_MARGIN
}
