// Cases of unnamed.ApiUrlSuspendLambda that no file of the tree creates, moved here as they stood (see README)

// case 1 (from ApiUrlSuspendLambda.invokeSuspend)
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    // Bytes stay null when there is no response, no body, or a length too large to
                    // buffer.
                    HttpResponse response = RetrofitClient.INSTANCE.post(this.url, new byte[0]);
                    Throwable closeError = null;
                    byte[] bytes = null;
                    if (response != null) {
                        HttpResponseBody body = response.body;
                        if (body != null) {
                            long contentLength = body.contentLength();
                            // A length above Integer.MAX_VALUE cannot fit in one byte array, so it
                            // is logged and null returned rather than thrown; -1 (unknown length)
                            // passes this check.
                            if (contentLength <= 2147483647L) {
                                // Reads the whole body, closing the source and keeping the first failure
                                BufferedSource source = body.source();
                                Throwable error;
                                readBytes: {
                                    try {
                                        bytes = source.readByteArray();
                                    } catch (Throwable readError) {
                                        error = readError;
                                        if (source != null) {
                                            try {
                                                source.close();
                                            } catch (Throwable suppressed) {
                                                ExceptionsKt.addSuppressed(error, suppressed);
                                            }
                                        }
                                        // Skips the second close; error is the read failure, with
                                        // any close failure attached as suppressed.
                                        break readBytes;
                                    }
                                    try {
                                        source.close();
                                    } catch (Throwable thrown) {
                                        closeError = thrown;
                                    }
                                    // After a successful read, a failure from close is still
                                    // thrown.
                                    error = closeError;
                                }
                                if (error != null) {
                                    throw error;
                                }
                                int length = bytes.length;
                                // Only a known length is checked: for example, a header of 100
                                // with 98 bytes read throws.
                                if (contentLength != -1L && contentLength != length) {
                                    throw new IOException("Content-Length (" + contentLength + ") and stream length (" + length + ") disagree");
                                }
                            } else {
                                ErrorLogger.log(StringHelper.concat(contentLength, "Cannot buffer entire body for content length: "));
                            }
                        }
                    }
                    return bytes;
                }
