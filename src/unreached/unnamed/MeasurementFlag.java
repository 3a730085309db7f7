// Members of unnamed.MeasurementFlag that are decompiled library code (Firebase measurement flags and their constants, Play services Cast and cloud messaging, Glide's media source initializers, a protobuf builder), moved here as they stood (see README)
    // from MeasurementFlag.flagConstants
    /**
     * The constants differ only in the kind byte that get() switches on. Kinds 4, 7 and 29 have no
     * case of their own, so they all reach the default branch.
     */
    public static final MeasurementFlag INSTANCE_KIND_4 = new MeasurementFlag((byte) 4);
    public static final MeasurementFlag INSTANCE_KIND_7 = new MeasurementFlag((byte) 7);
    public static final MeasurementFlag BOOLEAN_FLAG_VALUE = new MeasurementFlag((byte) 8);
    public static final MeasurementFlag APP_UNINSTALLED_AD_ID_CACHE_TIME = new MeasurementFlag((byte) 9);
    public static final MeasurementFlag STRING_FLAG_VALUE = new MeasurementFlag((byte) 10);
    public static final MeasurementFlag MAX_CONVERSIONS_PER_DAY = new MeasurementFlag((byte) 11);
    public static final MeasurementFlag SGTM_GOOGLE_SIGNAL_URL = new MeasurementFlag((byte) 12);
    public static final MeasurementFlag MONITORING_SAMPLE_PERIOD_MILLIS = new MeasurementFlag((byte) 13);
    public static final MeasurementFlag SGTM_BATCH_RETRY_MAX_COUNT = new MeasurementFlag((byte) 14);
    public static final MeasurementFlag SGTM_UPLOAD_MIN_DELAY_AFTER_BROADCAST = new MeasurementFlag((byte) 15);
    public static final MeasurementFlag UPLOAD_BACKOFF_PERIOD = new MeasurementFlag((byte) 16);
    public static final MeasurementFlag UPLOAD_DEBUG_INTERVAL = new MeasurementFlag((byte) 17);
    public static final MeasurementFlag REFRESH_BLACKLISTED_CONFIG_INTERVAL = new MeasurementFlag((byte) 18);
    public static final MeasurementFlag UPLOAD_RETRY_COUNT = new MeasurementFlag((byte) 19);
    public static final MeasurementFlag AUDIENCE_FILTER_RESULT_MAX_COUNT = new MeasurementFlag((byte) 20);
    public static final MeasurementFlag TEST_STRING_FLAG = new MeasurementFlag((byte) 21);
    public static final MeasurementFlag TEST_INT_FLAG = new MeasurementFlag((byte) 22);
    public static final MeasurementFlag APP_INSTANCE_ID_TTL = new MeasurementFlag((byte) 24);
    public static final MeasurementFlag ATTRIBUTION_URI_SCHEME = new MeasurementFlag((byte) 25);
    public static final MeasurementFlag SESSION_ENGAGEMENT_INTERVAL = new MeasurementFlag((byte) 26);
    public static final MeasurementFlag ATTRIBUTION_QUERY_PARAMETERS_TO_REMOVE = new MeasurementFlag((byte) 27);
    public static final MeasurementFlag ATTRIBUTION_MIN_TIME_AFTER_BOOT_SECONDS = new MeasurementFlag((byte) 28);
    public static final MeasurementFlag NOTIFY_TRIGGER_URIS_ON_BACKGROUNDED = new MeasurementFlag((byte) 29);

    // from MeasurementFlag.accept,apply
    /**
     * Writes the interface token and a new payload, then sends transaction 19. The completer is
     * completed with true only after that call returns, so an exception thrown by the transaction
     * leaves it incomplete.
     */
    @Override public final void accept(Object object1, Object object2) {
        SignalCompleter completer = (SignalCompleter) object2;
        MediaControlLifecycleOwner owner = (MediaControlLifecycleOwner) object1;
        TaggedLogger taggedLogger = LoggerHolder.logger;
        ServiceHostImpl serviceHostImpl = (ServiceHostImpl) owner;
        CastDeviceControllerProxy castDeviceControllerProxy =
                (CastDeviceControllerProxy) serviceHostImpl.getService();
        serviceHostImpl.getContext();
        ParcelablePayload payload = MessagePayload.newPayload();
        Parcel parcel = castDeviceControllerProxy.obtainAndWriteInterfaceToken();
        ParcelCodec.writeParcelable(parcel, payload);
        castDeviceControllerProxy.transactAndReadExceptionReturnVoid(19, parcel);
        completer.complete(true);
    }

    @Override
    public final Object apply(Object object) {
        return ((ClientEventMessage) object).build();
    }

    // from MeasurementFlag.setExtractorSource,setRetrieverSource,then
    @Override
public void setExtractorSource(MediaExtractor ext, Object resource)
        throws IOException {
        // resource must be a ParcelFileDescriptor. It is not closed here, so the caller still owns
        // it.
        final ParcelFileDescriptor pfd = (ParcelFileDescriptor) resource;
        ext.setDataSource(pfd.getFileDescriptor());
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever retriever, Object resource)  {
        final ParcelFileDescriptor pfd = (ParcelFileDescriptor) resource;
        retriever.setDataSource(pfd.getFileDescriptor());
    }
    @Override
    public final Object then(SignalFuture future) {
        // Returns null when the bundle holds no "notification_data" Intent. A null result bundle
        // throws NullPointerException.
        Intent parcelable = (Intent) ((Bundle) future.getResult()).getParcelable("notification_data");
        if (parcelable != null) {
            return new NotificationData(parcelable);
        }
        return null;
    }

    // from MeasurementFlag.get
    /**
     * Each case reads one named flag with a default value. Int results are narrowed from long
     * flags by a cast, so 2147483648 would come back as -2147483648.
     */
    @Override public final Object get() {
        switch (this.kind) {
            case 8: {
                // Boolean and string flags (kinds 8 and 10) are read from static holders instead
                // of FlagProvider.
                BooleanFlag flag = (BooleanFlag) BooleanFlagSupplier.INSTANCE.supplier.value;
                boolean booleanValue = (Boolean) BooleanFlag.value.get();
                return new Boolean(booleanValue);
            }
            case 9: {
                List flags = FlagRegistry.flags;
                FlagCache.INSTANCE.get();
                return (Long) FlagProvider.provider.getLongFlag(1, 3600000L, "measurement.app_uninstalled_additional_ad_id_cache_time").get();
            }
            case 10: {
                List flags = FlagRegistry.flags;
                StringFlag flag = (StringFlag) StringFlagSupplier.INSTANCE.supplier.value;
                return (String) StringFlag.value.get();
            }
            case 11: {
                List flags = FlagRegistry.flags;
                FlagCache.INSTANCE.get();
                return (int) ((Long) FlagProvider.provider.getLongFlag(68, 10000L, "measurement.upload.max_conversions_per_day").get()).longValue();
            }
            case 12: {
                List flags = FlagRegistry.flags;
                FlagCache.INSTANCE.get();
                return (String) FlagProvider.provider.getStringFlag(16, "measurement.sgtm.google_signal.url", "https://app-measurement.com/s/d").get();
            }
            case 13: {
                List flags = FlagRegistry.flags;
                FlagCache.INSTANCE.get();
                // The default of 86400000 ms is 24 hours.
                return (Long) FlagProvider.provider.getLongFlag(29, 86400000L, "measurement.monitoring.sample_period_millis").get();
            }
            case 14: {
                List flags = FlagRegistry.flags;
                FlagCache.INSTANCE.get();
                return (int) ((Long) FlagProvider.provider.getLongFlag(42, 10L, "measurement.sgtm.batch.retry_max_count").get()).longValue();
            }
            case 15: {
                List flags = FlagRegistry.flags;
                FlagCache.INSTANCE.get();
                return (Long) FlagProvider.provider.getLongFlag(49, 1000L, "measurement.sgtm.upload.min_delay_after_broadcast").get();
            }
            case 16: {
                List flags = FlagRegistry.flags;
                FlagCache.INSTANCE.get();
                return (Long) FlagProvider.provider.getLongFlag(63, 43200000L, "measurement.upload.backoff_period").get();
            }
            case 17: {
                List flags = FlagRegistry.flags;
                FlagCache.INSTANCE.get();
                return (Long) FlagProvider.provider.getLongFlag(9, 1000L, "measurement.upload.debug_upload_interval").get();
            }
            case 18: {
                List flags = FlagRegistry.flags;
                FlagCache.INSTANCE.get();
                return (Long) FlagProvider.provider.getLongFlag(34, 604800000L, "measurement.upload.refresh_blacklisted_config_interval").get();
            }
            case 19: {
                List flags = FlagRegistry.flags;
                FlagCache.INSTANCE.get();
                return (int) ((Long) FlagProvider.provider.getLongFlag(76, 6L, "measurement.upload.retry_count").get()).longValue();
            }
            case 20: {
                List flags = FlagRegistry.flags;
                FlagCache.INSTANCE.get();
                return (int) ((Long) FlagProvider.provider.getLongFlag(22, 200L, "measurement.audience.filter_result_max_count").get()).longValue();
            }
            case 21: {
                List flags = FlagRegistry.flags;
                // Test flags go through TestFlagCache and ProfileDefaults.defaultAvatar instead of
                // FlagCache and FlagProvider.
                TestFlagCache.INSTANCE.get();
                return (String) ProfileDefaults.defaultAvatar.getStringFlag(5, "measurement.test.string_flag", "---").get();
            }
            case 22: {
                List flags = FlagRegistry.flags;
                TestFlagCache.INSTANCE.get();
                return (int) ((Long) ProfileDefaults.defaultAvatar.getLongFlag(3, -2L, "measurement.test.int_flag").get()).longValue();
            }
            case 24: {
                List flags = FlagRegistry.flags;
                FlagCache.INSTANCE.get();
                return (Long) FlagProvider.provider.getLongFlag(62, 7200000L, "measurement.redaction.app_instance_id.ttl").get();
            }
            case 25: {
                List flags = FlagRegistry.flags;
                FlagCache.INSTANCE.get();
                return (String) FlagProvider.provider.getStringFlag(60, "measurement.rb.attribution.uri_scheme", "https").get();
            }
            case 26: {
                List flags = FlagRegistry.flags;
                FlagCache.INSTANCE.get();
                return (Long) FlagProvider.provider.getLongFlag(12, 3600000L, "measurement.session.engagement_interval").get();
            }
            case 27: {
                List flags = FlagRegistry.flags;
                FlagCache.INSTANCE.get();
                return (String) FlagProvider.provider.getStringFlag(59, "measurement.rb.attribution.query_parameters_to_remove", "").get();
            }
            case 28: {
                List flags = FlagRegistry.flags;
                FlagCache.INSTANCE.get();
                // The default is 90, in seconds as the flag name says, narrowed to int.
                return (int) ((Long) FlagProvider.provider.getLongFlag(55, 90L, "measurement.rb.attribution.client.min_time_after_boot_seconds").get()).longValue();
            }
            // Reached by kind 29 and by every kind without a case. Here the flag name comes before
            // the index, unlike in the long and string reads.
            default: {
                List flags = FlagRegistry.flags;
                FlagCache.INSTANCE.get();
                return (Boolean) FlagProvider.provider.getBooleanFlag("measurement.config.notify_trigger_uris_on_backgrounded", 31, true).get();
            }
        }
    }

    // from MeasurementFlag.withErrorCodes: the ads/download library's VAST error-macro helper (download.errors, ErrorCodeType), a copy of AppUtilsBridge.withErrorCodes; its one caller, Scte35AdsController, is out of the build
    /**
     * Replaces each "[ERRORCODE]" placeholder with a code taken from the exception. Messages
     * without the placeholder are copied as they are, and the order and count are kept, so an
     * empty list gives an empty list.
     */
    public static ArrayList withErrorCodes(List messages, Exception exception) {
        // Throws NullPointerException at once when exception is null, even if no message holds the
        // placeholder.
        exception.getClass();
        ArrayList<String> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
        for (String message : (List<String>) messages) {
            if (StringsKt.contains(message, "[ERRORCODE]", false)) {
                // An exception that is neither a PlaybackException nor a BaseDownloadException
                // keeps UNDEFINED_ERROR.
                ErrorCodeType errorCode = ErrorCodeType.UNDEFINED_ERROR;
                if (exception instanceof PlaybackException) {
                    int code = ((PlaybackException) exception).errorCode;
                    // Any PlaybackException code not listed here, for example 1000, becomes
                    // GENERAL_PLAYBACK_ERROR.
                    errorCode =
                            (code == 1003 || code == 2002) ? ErrorCodeType.TIMEOUT :
                                    (code == 2005) ? ErrorCodeType.FILE_NOT_FOUND :
                                            (code == 3001 || code == 3002 || code == 3003 || code == 3004) ? ErrorCodeType.UNSUPPORTED_FORMAT :
                                                    (code == 4001 || code == 4002 || code == 4003 || code == 4004 || code == 4005) ? ErrorCodeType.UNABLE_TO_DISPLAY_AD :
                                                    ErrorCodeType.GENERAL_PLAYBACK_ERROR;
                } else if (exception instanceof DownloadErrors.BaseDownloadException) {
                    // A download exception supplies its own ErrorCodeType, so no number mapping is
                    // done for it.
                    errorCode = ((DownloadErrors.BaseDownloadException) exception).reason;
                }
                message = StringsKt.replace(message, "[ERRORCODE]", errorCode.code, false);
            }
            result.add(message);
        }
        return result;
    }

