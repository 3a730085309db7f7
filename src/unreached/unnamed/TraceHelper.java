// Members of unnamed.TraceHelper that are decompiled library code, moved here as they stood (see README)
    // from TraceHelper.awaitTask
    public static final Object awaitTask(ooc task, Continuation continuation) {
        try {
            // A finished task is settled without suspending. A failure is rethrown, a cancellation
            // becomes a CancellationException, and otherwise the result is returned.
            if (task.k()) {
                Exception e = task.i();
                if (e != null) {
                    throw e;
                } else if (task.d) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                } else {
                    return task.j();
                }
            }
            // Otherwise the caller suspends until the completion listener resumes this cancellable
            // continuation.
            at0 cancellable = new at0(1, uqc.G(continuation));
            cancellable.q();
            task.b(qd2.b, new cr4(cancellable));
            return cancellable.n();
        } catch (Throwable throwable) {
            // Rethrows checked exceptions as they are, without wrapping them.
            throw rethrow(throwable);
        }
    }

    // from TraceHelper.invokeThunk
    public static final Object invokeThunk(ud6 thunk, xo4 property) {
        thunk.getClass();
        property.getClass();
        return thunk.invoke();
    }

    // from TraceHelper.mapModifierFlags
    public static final int mapModifierFlags(int flags) {
        // 512 maps to 8, 64 to 4 and 1024 to 16. For example, flags 576 (512|64) give 12.
        int result = (flags & 512) != 0 ? 8 : 0;
        if ((flags & 64) != 0) {
            result |= 4;
        }
        return (flags & 1024) != 0 ? result | 16 : result;
    }

    // from TraceHelper.checkNotNull
    public static void checkNotNull(Object value, String message) {
        if (value != null) {
            return;
        }
        CoroutineErrors.fail(message.concat(" must not be null"));
    }

    // from TraceHelper.checkElementIndex
    public static void checkElementIndex(int index, int size) {
        // If the size is negative, only a log entry is written and nothing is thrown.
        if (index < 0 || index >= size) {
            String message;
            if (index >= 0) {
                if (size >= 0) {
                    message = sb9.m("%s (%s) must be less than size (%s)", "index", index, size);
                } else {
                    int length = String.valueOf(size).length();
                    Logger3.log(ListToStringAppender.appendTo(new StringBuilder(length + 15), "negative size: ", size));
                    return;
                }
            } else {
                message = sb9.m("%s (%s) must not be negative", "index", index);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    // from TraceHelper.beginTrace
    /**
     * Keep this paired with endTrace. On the owning thread each ancestor is opened first, root
     * first. A root or off-thread section opens both its name and its label.
     */
    public static void beginTrace(TraceSection section) {
        if (isOffThread(section) || section.parent == null) {
            Trace.beginSection(section.name);
            beginSectionNamed(section);
            return;
        }
        beginTrace(section.parent);
        beginSectionNamed(section);
    }

    // from TraceHelper.checkPositionIndex
    public static void checkPositionIndex(int index, int size) {
        // The index may equal size, one past the last element, unlike in checkElementIndex.
        if (index < 0 || index > size) {
            ErrorReporter.report(badPositionIndex(index, size, "index"));
        }
    }

    // from TraceHelper.endTrace
    public static void endTrace(TraceSection section) {
        // A non-root section on the owning thread closes one level and then its parent. A root or
        // off-thread section closes two, matching beginTrace.
        if (!isOffThread(section) && section.parent != null) {
            Trace.endSection();
            endTrace(section.parent);
            return;
        }
        Trace.endSection();
        Trace.endSection();
    }

    // from TraceHelper.checkStartEndIndex
    public static void checkStartEndIndex(int start, int end, int size) {
        // Start and end must each lie in [0, size] with end >= start. The message reports the
        // first failing check: start, then end, then their order.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size ? (end >= 0 && end <= size) ? sb9.m("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)) : badPositionIndex(end, size, "end index") : badPositionIndex(start, size, "start index"));
        }
    }

    // from TraceHelper.isOffThread
    public static boolean isOffThread(TraceSection section) {
        return section.thread != Thread.currentThread();
    }

    // from TraceHelper.badPositionIndex
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return sb9.m("%s (%s) must not be negative", desc, index);
        }
        if (size >= 0) {
            return sb9.m("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        // If the size is negative, the problem is logged and null is returned instead of a
        // message.
        int length = String.valueOf(size).length();
        Logger3.log(ListToStringAppender.appendTo(new StringBuilder(length + 15), "negative size: ", size));
        return null;
    }

    // from TraceHelper.beginSectionNamed
    public static void beginSectionNamed(TraceSection section) {
        String trace = section.label;
        AtomicReference ordinaryTraceEventBuilder = hoc.a;
        int length = trace.length();
        // Android tracing accepts section names of at most 127 chars, so longer labels are cut.
        if (length > 127) {
            trace = trace.substring(0, 127);
        }
        Trace.beginSection(trace);
    }

    // from TraceHelper.rethrow
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so any Throwable escapes. The return type
        // lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }

