// Members of unnamed.AnimationMathUtils that are decompiled library code (Compose animation-core's suspend animate/decay loop, Compose's VelocityTracker fit and its sample buffers, Modifier.zIndex, Tink's HPKE id tables), moved here as they stood (see README)
    // from AnimationMathUtils.resetOnSeek
    /**
     * After this call, buffers.position always equals frame.time, which the next frame's 40 ms
     * discontinuity check measures against.
     */
    fun resetOnSeek(seek: SeekState, frame: FrameInfo) {
        val buffers = seek.buffers
        val buf = buffers.buf
        val old = buffers.old
        val isSeek = frame.isSeek
        val time = frame.time
        // A seek empties both buffers before recording, so this frame's samples start in empty
        // buffers.
        if (isSeek) {
            old.samples.fill(null); old.index = 0
            buf.samples.fill(null); buf.index = 0
            buffers.position = 0L
        }
        if (!frame.isDiscontinuity) {
            val entries = frame.entries()
            for (i in entries.indices) {
                val entry = entries[i]
                buffers.record(entry.time, addOffsets(entry.value, 0L))
            }
            // The frame's own next value is recorded last, at the frame time, after its listed
            // entries.
            buffers.record(time, addOffsets(frame.next, 0L))
        }
        // A discontinuity more than 40 ms after the last recorded time resets both buffers.
        if (frame.isDiscontinuity && time - buffers.position > 40L) {
            old.samples.fill(null); old.index = 0
            buf.samples.fill(null); buf.index = 0
            buffers.position = 0L
        }
        buffers.position = time
    }
    // from AnimationMathUtils.animateToValue
    suspend fun animateToValue(
        start: Float,
        end: Float,
        initialVelocity: Float = 0f,
        animationSpec: AnimationSpec<Float> = springSpec(),
        onFrame: (Float, Float) -> Unit
    ) {
        val converter = floatVectorConverter
        val toVector = converter.toVector
        // If the velocity converts to null, a new vector shaped from the start value's vector is
        // used instead.
        val vector = toVector.invoke(initialVelocity) ?: toVector.invoke(start).newVector()
        val animation = TargetAnimation(animationSpec, converter, start, end, vector)
        val animationState2 = AnimationState(converter, start, vector, 56)
        // Long.MIN_VALUE means no frame time yet, so the start time comes from the first clock
        // frame.
        runAnimation(animationState2, animation, Long.MIN_VALUE, FrameValueCallback(onFrame, 2))
    }
    // from AnimationMathUtils.runAnimation
    /**
     * With Long.MIN_VALUE the start waits for a frame; otherwise the first update is applied at
     * once with frameTimeNanos. It then updates one frame at a time until the holder stops.
     */
    suspend fun runAnimation(
        animationState: AnimationState<Float, AnimationVector1D>,
        animation: AnimationRunner<*, *>,
        frameTimeNanos: Long,
        onFrame: (AnimationHolder) -> Unit
    ) {
        // Initial value and velocity are sampled at play time 0, before any frame arrives.
        val initialValue = animation.valueAt(0L)
        val initialVelocity = animation.velocityAt(0L)
        var holder: AnimationHolder? = null
        try {
            if (frameTimeNanos == Long.MIN_VALUE) {
                val scaleFactor = getScaleFactor(coroutineContext)
                val firstFrame: (Long) -> Unit = { frameTime ->
                    val newHolder = AnimationHolder(
                        initialValue,
                        animation.typeConverter(),
                        initialVelocity,
                        frameTime,
                        animation.targetValue(),
                        frameTime
                    ) { animationState.isRunning = false }
                    updateAnimation(newHolder, frameTime, scaleFactor, animation, animationState, onFrame)
                    holder = newHolder
                }
                // Infinite animations go through withInfiniteFrameNanos; finite ones use the
                // context's frame clock.
                if (animation.isInfinite()) {
                    withInfiniteFrameNanos(firstFrame)
                } else {
                    frameClockOf(coroutineContext).withFrameNanos { firstFrame(it) }
                }
            } else {
                val newHolder = AnimationHolder(
                    initialValue,
                    animation.typeConverter(),
                    initialVelocity,
                    frameTimeNanos,
                    animation.targetValue(),
                    frameTimeNanos
                ) { animationState.isRunning = false }
                val scaleFactor = getScaleFactor(coroutineContext)
                updateAnimation(newHolder, frameTimeNanos, scaleFactor, animation, animationState, onFrame)
                holder = newHolder
            }
            while (holder!!.isRunning.value) {
                // Read again on every frame, so a scale change takes effect mid-animation.
                val scaleFactor = getScaleFactor(coroutineContext)
                val nextFrame: (Long) -> Unit = { frameTime ->
                    updateAnimation(holder!!, frameTime, scaleFactor, animation, animationState, onFrame)
                }
                if (animation.isInfinite()) {
                    withInfiniteFrameNanos(nextFrame)
                } else {
                    frameClockOf(coroutineContext).withFrameNanos { nextFrame(it) }
                }
            }
        } catch (e: CancellationException) {
            holder?.isRunning?.value = false
            // The state's running flag is cleared only if its last frame came from this holder, so
            // a run that has since written newer frames keeps its flag.
            if (holder?.lastFrameTime == animationState.lastFrameTimeNanos) {
                animationState.isRunning = false
            }
            // Rethrown so cancellation still propagates to the caller.
            throw e
        }
    }
    // from AnimationMathUtils.animateWithDecay
    suspend fun animateWithDecay(
        animationState: AnimationState<Float, AnimationVector1D>,
        animation: DecayFunction<Float>,
        sendInitialEvent: Boolean,
        onFrame: (AnimationHolder) -> Unit
    ) {
        val value = animationState.valueState.value
        val velocity = animationState.velocityVector
        val converter = animationState.typeConverter
        val decayAnimation = DecayAnimation(
            animation,
            converter,
            value,
            velocity
        )
        // When sendInitialEvent is true, the run continues from the state's last frame time and
        // updates immediately; otherwise it waits for a new frame.
        val frameTimeNanos2 = if (sendInitialEvent) animationState.lastFrameTimeNanos else Long.MIN_VALUE
        runAnimation(animationState, decayAnimation, frameTimeNanos2, onFrame)
    }
    // from AnimationMathUtils.animateTo
    suspend fun animateTo(
        animationState: AnimationState<Float, AnimationVector1D>,
        target: Float?,
        animation: AnimationSpec<Float> = springSpec(),
        sendInitialEvent: Boolean,
        onFrame: (AnimationHolder) -> Unit = {}
    ) {
        val value = animationState.valueState.value
        val converter = animationState.typeConverter
        val targetAnimation = TargetAnimation(
            animation,
            converter,
            value,
            target,
            animationState.velocityVector
        )
        val frameTimeNanos2 = if (sendInitialEvent) animationState.lastFrameTimeNanos else Long.MIN_VALUE
        runAnimation(animationState, targetAnimation, frameTimeNanos2, onFrame)
    }
    // from AnimationMathUtils.updateAnimation
    fun updateAnimation(
        holder: AnimationHolder,
        frameTimeNanos: Long,
        scaleFactor: Float,
        animation: AnimationRunner<*, *>,
        animationState: AnimationState<Float, AnimationVector1D>,
        onFrame: (AnimationHolder) -> Unit
    ) {
        // A scale of 0 jumps straight to the duration, finishing in one frame. Otherwise elapsed
        // time is divided by the scale, e.g. 32,000,000 ns elapsed at scale 2 gives play time
        // 16,000,000 ns.
        val playTime = if (scaleFactor == 0.0f) animation.durationNanos()
                       else ((frameTimeNanos - holder.startTime) / scaleFactor).toLong()
        holder.lastFrameTime = frameTimeNanos
        val value = animation.valueAt(playTime)
        holder.value.value = value
        holder.velocity = animation.velocityAt(playTime)
        // Clearing isRunning is what ends the frame loop in runAnimation.
        if (animation.isFinishedAt(playTime)) {
            holder.finishTime = holder.lastFrameTime
            holder.isRunning.value = false
        }
        // The state mirrors the holder before onFrame runs.
        copyAnimationState(holder, animationState)
        onFrame.invoke(holder)
    }
    // from AnimationMathUtils.dotProduct
    /**
     * Iterates over a's length, so b must be at least as long as a.
     */
    fun dotProduct(a: FloatArray, b: FloatArray): Float {
        var sum = 0f
        for (i in a.indices) sum += a[i] * b[i]
        return sum
    }
    // from AnimationMathUtils.getScaleFactor
    fun getScaleFactor(context: CoroutineContext): Float {
        // With no Scale element in the context, the scale is 1. A negative value is reported.
        val scale = context[Scale.Key]?.scaleFactor ?: 1f
        if (scale < 0f) {
            reportIllegalState("negative scale factor")
        }
        return scale
    }
    // from AnimationMathUtils.fitPolynomial
    // Least-squares polynomial fit of degree at most 2, using a Gram-Schmidt QR decomposition.
    fun fitPolynomial(
        x: FloatArray,
        y: FloatArray,
        numPoints: Int,
        outputCoefficients: FloatArray
    ) {
        // x and y need at least numPoints entries, and outputCoefficients needs degree+1 entries,
        // indexed by power of x.
        if (numPoints == 0) {
            reportIllegalArgument("At least one point must be provided")
        }
        // Degree is min(2, numPoints - 1): 1 point gives a constant, 2 give a line, 3 or more a
        // quadratic.
        var safeLength = 2
        if (2 >= numPoints) {
            safeLength = numPoints - 1
        }
        val polyLength = safeLength + 1
        // powerBasis[k][p] holds x[p] raised to the power k.
        val powerBasis = Array(polyLength) { FloatArray(numPoints) }
        for (point in 0 until numPoints) {
            powerBasis[0][point] = 1f
            for (order in 1 until polyLength) {
                powerBasis[order][point] = powerBasis[order - 1][point] * x[point]
            }
        }
        // basis becomes the orthonormal Q rows. dots holds upper-triangular R, with R[i][j] =
        // basis[i]·powerBasis[j] for j >= i.
        val basis = Array(polyLength) { FloatArray(numPoints) }
        val dots = Array(polyLength) { FloatArray(polyLength) }
        for (i in 0 until polyLength) {
            val row = basis[i]
            System.arraycopy(powerBasis[i], 0, row, 0, numPoints)
            for (j in 0 until i) {
                val previousRow = basis[j]
                val projection = dotProduct(row, previousRow)
                for (index in 0 until numPoints) row[index] -= previousRow[index] * projection
            }
            var norm = sqrt(dotProduct(row, row))
            // The floor keeps repeated x values, whose columns are dependent, from dividing by
            // zero.
            if (norm < 1.0E-6f) {
                norm = 1.0E-6f
            }
            val invNorm = 1.0f / norm
            for (index in 0 until numPoints) row[index] *= invNorm
            val dotRow = dots[i]
            for (j in 0 until polyLength) {
                dotRow[j] = if (j < i) 0.0f else dotProduct(row, powerBasis[j])
            }
        }
        // Back substitution runs from the highest power down, because R is upper triangular: c[k]
        // = (Q[k]·y − Σ R[k][j]·c[j] for j > k) / R[k][k].
        for (coefficient in safeLength downTo 0) {
            var dot = dotProduct(basis[coefficient], y)
            val dotRow = dots[coefficient]
            for (previous in safeLength downTo coefficient + 1) {
                dot -= dotRow[previous] * outputCoefficients[previous]
            }
            outputCoefficients[coefficient] = dot / dotRow[coefficient]
        }
    }
    // from AnimationMathUtils.copyAnimationState
    /**
     * Velocity is copied element by element into the state's existing vector, bounded by the
     * destination's size.
     */
    fun copyAnimationState(from: AnimationHolder, to: AnimationState<Float, AnimationVector1D>) {
        to.valueState.value = from.value.value
        val velocity = to.velocityVector
        val fromVelocity = from.velocity
        var index = 0
        val size = velocity.size
        while (index < size) {
            velocity.set(index, fromVelocity.get(index))
            index++
        }
        to.finishedTimeNanos = from.finishTime
        to.lastFrameTimeNanos = from.lastFrameTime
        to.isRunning = from.isRunning.value
    }
    // from AnimationMathUtils.withStartOffset
    fun withStartOffset(enter: Alignment, duration: Float): Alignment {
        val startOffset = ZIndexElement(duration)
        return enter.then(startOffset)
    }
    // from AnimationMathUtils.getAeadForId,getKemForId,getKdfForId
    /**
     * An unknown id is reported, and null is returned if that report returns.
     */
    @Throws(InvalidAlgorithmParameterException::class)
    fun getAeadForId(params: HpkeParams): AeadPrimitive? {
        return when {
            params.aeadId() == 3 -> {
                val byteLen = 16
                AeadParams(byteLen = byteLen)
            }
            params.aeadId() == 4 -> AeadParams(byteLen = 32)
            params.aeadId() == 5 -> ChaChaParams(12)
            else -> {
                reportInvalidAlgorithm("Unrecognized HPKE AEAD identifier")
                null
            }
        }
    }

    /**
     * An unknown id is reported, and null is returned if that report returns.
     */
    fun getKemForId(params: HpkeParams): KemPrimitive? {
        return when {
            params.kemId() == 3 ->
                KemParams(HmacParams("HmacSha256", 7), 27)
            params.kemId() == 4 -> NistCurveKem.create(1)
            params.kemId() == 5 -> NistCurveKem.create(2)
            params.kemId() == 6 -> NistCurveKem.create(3)
            else -> {
                reportInvalidAlgorithm("Unrecognized HPKE KEM identifier")
                null
            }
        }
    }

    /**
     * Ids 3 to 5 select the SHA-256, SHA-384 and SHA-512 HMAC variants. Any other id is reported
     * and null is returned.
     */
    fun getKdfForId(params: HpkeParams): HmacParams? {
        return when (params.kdfId()) {
            3 -> HmacParams("HmacSha256", 7)
            4 -> HmacParams("HmacSha384", 7)
            5 -> HmacParams("HmacSha512", 7)
            else -> {
                reportInvalidAlgorithm("Unrecognized HPKE KDF identifier")
                null
            }
        }
    }

    // from AnimationMathUtils.defaultAnimationSpec (uncalled; a Compose Alignment built from a merged lambda of kind 5 through ModifierBlock/EmptyAlignment, which no file declares)
    fun defaultAnimationSpec(): Alignment {
        val block = ModifierBlock(5)
        return EmptyAlignment.withBlock(block)
    }
