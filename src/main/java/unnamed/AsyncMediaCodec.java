package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncMediaCodec implements CodecAdapter2 {
    public static final ArrayDeque messagePool = new ArrayDeque();
    public static final Object poolLock = new Object();
    public final MediaCodec codec;
    public CodecHandler handler;
    public final ConditionVariable conditionVariable;
    public final AtomicReference pendingError;
    public boolean started;
    public final HandlerThread thread;

    public AsyncMediaCodec(MediaCodec mediaCodec, HandlerThread handlerThread) {
        ConditionVariable conditionVariable = new ConditionVariable();
        this.codec = mediaCodec;
        this.thread = handlerThread;
        this.conditionVariable = conditionVariable;
        this.pendingError = new AtomicReference();
    }

    public static CodecMessage obtainHolder() {
        CodecMessage codecMessage;
        ArrayDeque arrayDeque = messagePool;
        synchronized (arrayDeque) {
            codecMessage = arrayDeque.isEmpty() ? new CodecMessage() : (CodecMessage) arrayDeque.removeFirst();
        }
        return codecMessage;
    }

    @Override
    public void flush() {
        if (this.started) {
            try {
                CodecHandler codecHandler = this.handler;
                codecHandler.getClass();
                codecHandler.removeCallbacksAndMessages(null);
                ConditionVariable conditionVariable = this.conditionVariable;
                synchronized (conditionVariable) {
                    conditionVariable.a = false;
                }
                CodecHandler codecHandler2 = this.handler;
                codecHandler2.getClass();
                codecHandler2.obtainMessage(3).sendToTarget();
                conditionVariable.b();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                ErrorLogger2.m(e);
            }
        }
    }

    @Override
    public void maybeThrowError() {
        RuntimeException runtimeException = (RuntimeException) this.pendingError.getAndSet(null);
        if (runtimeException != null) {
            throw runtimeException;
        }
    }

    @Override
    public void queueInputBuffer(int index, int offset, int flags, long presentationTimeUs) {
        maybeThrowError();
        Handler handler = this.handler;
        int sdkInt = BuildInfo.a;
        CodecMessage obtainHolder = obtainHolder();
        obtainHolder.a = index;
        obtainHolder.b = offset;
        obtainHolder.d = presentationTimeUs;
        obtainHolder.e = flags;
        handler.obtainMessage(1, obtainHolder).sendToTarget();
    }

    @Override
    public void queueSecureInput(int index, EncryptionParams encryptionParams, long presentationTimeUs, int flags) {
        maybeThrowError();
        CodecMessage obtainHolder = obtainHolder();
        obtainHolder.a = index;
        obtainHolder.b = 0;
        obtainHolder.d = presentationTimeUs;
        obtainHolder.e = flags;
        MediaCodec.CryptoInfo cryptoInfo = obtainHolder.c;
        cryptoInfo.numSubSamples = encryptionParams.f;
        // Pooled arrays are reused when they are large enough, otherwise copied.
        int[] clearSizes = encryptionParams.d;
        int[] clearTarget = cryptoInfo.numBytesOfClearData;
        if (clearSizes != null) {
            clearTarget = (clearTarget == null || clearTarget.length < clearSizes.length) ? Arrays.copyOf(clearSizes, clearSizes.length) : clearTarget;
            System.arraycopy(clearSizes, 0, clearTarget, 0, clearSizes.length);
        }
        cryptoInfo.numBytesOfClearData = clearTarget;
        int[] encryptedSizes = encryptionParams.e;
        int[] encryptedTarget = cryptoInfo.numBytesOfEncryptedData;
        if (encryptedSizes != null) {
            encryptedTarget = (encryptedTarget == null || encryptedTarget.length < encryptedSizes.length) ? Arrays.copyOf(encryptedSizes, encryptedSizes.length) : encryptedTarget;
            System.arraycopy(encryptedSizes, 0, encryptedTarget, 0, encryptedSizes.length);
        }
        cryptoInfo.numBytesOfEncryptedData = encryptedTarget;
        byte[] keySource = encryptionParams.b;
        byte[] key = cryptoInfo.key;
        if (keySource != null) {
            if (key == null || key.length < keySource.length) {
                key = Arrays.copyOf(keySource, keySource.length);
            }
            System.arraycopy(keySource, 0, key, 0, keySource.length);
        }
        key.getClass();
        cryptoInfo.key = key;
        byte[] ivSource = encryptionParams.a;
        byte[] iv = cryptoInfo.iv;
        if (ivSource != null) {
            if (iv == null || iv.length < ivSource.length) {
                iv = Arrays.copyOf(ivSource, ivSource.length);
            }
            System.arraycopy(ivSource, 0, iv, 0, ivSource.length);
        }
        iv.getClass();
        cryptoInfo.iv = iv;
        cryptoInfo.mode = encryptionParams.c;
        if (BuildInfo.a >= 24) {
            cryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(encryptionParams.g, encryptionParams.h));
        }
        this.handler.obtainMessage(2, obtainHolder).sendToTarget();
    }

    @Override
    public void setParameters(Bundle bundle) {
        maybeThrowError();
        Handler handler = this.handler;
        int sdkInt = BuildInfo.a;
        handler.obtainMessage(4, bundle).sendToTarget();
    }

    @Override
    public final void shutdown() {
        if (this.started) {
            flush();
            this.thread.quit();
        }
        this.started = false;
    }

    @Override
    public final void start() {
        if (this.started) {
            return;
        }
        HandlerThread handlerThread = this.thread;
        handlerThread.start();
        this.handler = new CodecHandler(this, handlerThread.getLooper(), (byte) 0);
        this.started = true;
    }
}
