/*
 * Bitmap transformation that redraws a bitmap with anti-aliased corners of radius 8 onto a pool
 * bitmap of the same size. Its cache identity is the ID string plus the radius, and all instances
 * compare and hash equal.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class RoundedCornersTransformation extends eh0 {
   public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(qp4.a_6);

   @Override
   public final void b(MessageDigest messageDigest) {
      messageDigest.update(ID_BYTES);
      // The corner radius is fixed at 8
      messageDigest.update(ByteBuffer.allocate(4).putInt(8).array());
   }

   @Override
   public final Bitmap c(ch0 pool, Bitmap toTransform, int outWidth, int outHeight) {
      Paint defaultPaint = pz9.a;
      Bitmap.Config config = pz9.d(toTransform);
      Bitmap alphaSafe = pz9.c(pool, toTransform);
      // The output takes the source bitmap's width and height.
      Bitmap result = pool.i(alphaSafe.getWidth(), alphaSafe.getHeight(), config);
      // Marked as having alpha so the cleared corners stay transparent.
      result.setHasAlpha(true);
      BitmapShader shader = new BitmapShader(alphaSafe, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
      Paint paint = new Paint();
      paint.setAntiAlias(true);
      paint.setShader(shader);
      RectF rect = new RectF(0.0F, 0.0F, result.getWidth(), result.getHeight());
      // Drawing runs under the shared lock pz9.d, which is released in finally even if drawing
      // throws.
      Lock lock = pz9.d;
      lock.lock();
      try {
         Canvas canvas = new Canvas(result);
         // Every pixel is cleared to transparent first, so only the rounded rectangle ends up
         // opaque.
         canvas.drawColor(0, PorterDuff.Mode.CLEAR);
         canvas.drawRoundRect(rect, 8.0F, 8.0F, paint);
         canvas.setBitmap(null);
      } finally {
         lock.unlock();
      }

      // An intermediate bitmap that differs from the input is passed to pool.e; the input itself
      // is not.
      if (!alphaSafe.equals(toTransform)) {
         pool.e(alphaSafe);
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof RoundedCornersTransformation;
   }

   @Override
   public final int hashCode() {
      // Built only from constants, so every instance has one hash, consistent with equals.
      return dja.D(-569625254, dja.D(8, 17));
   }
}
