/*
 * Routes tagged debug, info, warn and error messages to the logger held in a static field. Every
 * call takes the shared LOCK, so calls from different threads run one at a time. It also turns a
 * throwable into text: a short fixed note when any link of its cause chain is an
 * UnknownHostException, otherwise the full stack trace, which formatMessage indents under the
 * message.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.net.UnknownHostException;

public abstract class AppLog {
   public static final Object LOCK = new Object();
   /**
    * Starts as zb5.H0 and is read under LOCK by each logging method; the overloads without a
    * throwable pass null.
    */
   public static zb5 logger = zb5.H0;

   public static String formatMessage(String message, Throwable throwable) {
      String stackTraceToString = stackTraceToString(throwable);
      // TextUtils.isEmpty is true for null, so a null throwable returns the message unchanged.
      if (!TextUtils.isEmpty(stackTraceToString)) {
         // Each newline in the trace gets two spaces after it, so every trace line after the first
         // is indented like the first.
         message = fo1.r(message, "\n  ").append(stackTraceToString.replace("\n", "\n  ")).append('\n').toString();
      }
      return message;
   }

   public static void debug(String tag, String message) {
      synchronized (LOCK) {
         logger.d(tag, message, null);
      }
   }

   public static void error(String tag, String message) {
      synchronized (LOCK) {
         logger.e(tag, message, null);
      }
   }

   public static void error(String tag, String message, Throwable throwable) {
      synchronized (LOCK) {
         logger.e(tag, message, throwable);
      }
   }

   public static String stackTraceToString(Throwable throwable) {
      if (throwable == null) {
         return null;
      } else {
         synchronized (LOCK) {
            // check if we have an UnknownHostException in the tree
            // this allows us to detect the lack of network
            boolean isCausedByUnknownHost = false;
            Throwable cause = throwable;
            // Walks getCause() to the end of the chain, so an IOException caused by an
            // UnknownHostException still takes the short branch.
            while (cause != null) {
               if (cause instanceof UnknownHostException) {
                  isCausedByUnknownHost = true;
                  break;
               }
               cause = cause.getCause();
            }

            if (isCausedByUnknownHost) {
               return "UnknownHostException (no network)";
            } else {
               // Trailing whitespace is trimmed and tabs become four spaces.
               return Log.getStackTraceString(throwable).trim().replace("\t", "    ");
            }
         }
      }
   }

   public static void info(String tag, String message) {
      synchronized (LOCK) {
         logger.i(tag, message, null);
      }
   }

   public static void warn(String tag, String message) {
      synchronized (LOCK) {
         logger.w(tag, message, null);
      }
   }

   public static void warn(String tag, String message, Throwable throwable) {
      synchronized (LOCK) {
         logger.w(tag, message, throwable);
      }
   }
}
