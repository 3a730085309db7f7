// Cases of unnamed.SwitchSupplier that no file of the tree creates, moved here as they stood (see README)

// case 11 (from SwitchSupplier.invoke)
            case 11:
                return PortalProgramJsonAdapter.moshi();

// case 12 (from SwitchSupplier.invoke)
            case 12:
                // The subclass array and the serializer array are matched by position. Both must
                // list Age, Name, PictureBackground and PictureShape in the same order. The serial
                // names must equal those in cases 13 to 16.
                return new SealedHierarchySerializer("net.soldenia.android.ui.settings.profile.update.avatar.ProfileRoute", ReflectionHolder.factory.classOf(ProfileRoute.class), new ClassReference[]{ReflectionHolder.factory.classOf(AgeRoute.class), ReflectionHolder.factory.classOf(NameRoute.class), ReflectionHolder.factory.classOf(PictureBackgroundRoute.class), ReflectionHolder.factory.classOf(PictureShapeRoute.class)}, new ValueSerializer[]{new SingletonSerializer("net.soldenia.android.ui.settings.profile.update.avatar.ProfileRoute.Age", AgeRoute.INSTANCE, new Annotation[0]), new SingletonSerializer("net.soldenia.android.ui.settings.profile.update.avatar.ProfileRoute.Name", NameRoute.INSTANCE, new Annotation[0]), new SingletonSerializer("net.soldenia.android.ui.settings.profile.update.avatar.ProfileRoute.PictureBackground", PictureBackgroundRoute.INSTANCE, new Annotation[0]), new SingletonSerializer("net.soldenia.android.ui.settings.profile.update.avatar.ProfileRoute.PictureShape", PictureShapeRoute.INSTANCE, new Annotation[0])}, new Annotation[0]);

// case 13 (from SwitchSupplier.invoke)
            case 13:
                return new SingletonSerializer("net.soldenia.android.ui.settings.profile.update.avatar.ProfileRoute.Age", AgeRoute.INSTANCE, new Annotation[0]);

// case 14 (from SwitchSupplier.invoke)
            case 14:
                return new SingletonSerializer("net.soldenia.android.ui.settings.profile.update.avatar.ProfileRoute.Name", NameRoute.INSTANCE, new Annotation[0]);

// case 16 (from SwitchSupplier.invoke)
            case 16:
                return new SingletonSerializer("net.soldenia.android.ui.settings.profile.update.avatar.ProfileRoute.PictureShape", PictureShapeRoute.INSTANCE, new Annotation[0]);

// case 17 (from SwitchSupplier.invoke)
            case 17:
                return ProfilesService.getUserRepositoryInstance();

// case 20 (from SwitchSupplier.invoke)
            case 20: {
                List primaryConfig = (List) PlayerConfigs.primaryConfigs.getValue();
                // Builds one CallbackPair per primary config. Each pair wraps a CallbackLambda of
                // kind 24 with ContentModel's class reference. An empty config list gives an empty
                // result.
                List list = CollectionsKt.sortedWith(new ConfigComparator((byte) 0), primaryConfig);
                ArrayList arrayList = new ArrayList<>();
                int size = list.size();
                for (; index < size; index++) {
                    CallbackLambda callback = new CallbackLambda((byte) 24);
                    CallbackWrapper wrapper = new CallbackWrapper(callback);
                    ClassReference resultType = ReflectionHolder.factory.classOf(ContentModel.class);
                    arrayList.add(new CallbackPair(wrapper, resultType));
                }
                return arrayList;
            }

// case 21 (from SwitchSupplier.invoke)
            case 21: {
                List secondaryConfig = (List) PlayerConfigs.secondaryConfigs.getValue();
                List list = CollectionsKt.sortedWith(new ConfigComparator((byte) 1), secondaryConfig);
                ArrayList arrayList = new ArrayList<>();
                // With no secondary configs the result is an empty list.
                if (list.size() > 0) {
                    ErrorHelper.fail();
                    arrayList = null;
                }
                return arrayList;
            }

// case 24 (from SwitchSupplier.invoke)
            case 24:
                // Cases 24 and 27 use the stats RetrofitClient. Cases 25, 26, 28 and the default
                // use the core one, so the two must not be swapped.
                return RetrofitClient.getRetrofit();

// case 25 (from SwitchSupplier.invoke)
            case 25:
                return net.soldenia.core.repository.RetrofitClient.createInterceptor();

// case 26 (from SwitchSupplier.invoke)
            case 26:
                return net.soldenia.core.repository.RetrofitClient.getRetrofitWithoutCache();

// case 27 (from SwitchSupplier.invoke)
            case 27:
                return RetrofitClient.createMoshi();

// case 28 (from SwitchSupplier.invoke)
            case 28:
                return net.soldenia.core.repository.RetrofitClient.createMoshi();


// default (from SwitchSupplier.invoke)
            default:
                return net.soldenia.core.repository.RetrofitClient.globalOkHttpClient();

// case 0 (from SwitchSupplier.invoke)
            case 0: {
                // The stability value read here is discarded.
                int stability = PlayerViewModel.stability;
                return unit;
            }

// case 1 (from SwitchSupplier.invoke)
            case 1: {
                int stability = PlayerViewModel.stability;
                return unit;
            }

// case 2 (from SwitchSupplier.invoke)
            case 2: {
                int stability = PlayerViewModel.stability;
                return unit;
            }

// case 3 (from SwitchSupplier.invoke)
            case 3: {
                int stability = PlayerViewModel.stability;
                return unit;
            }

// case 4 (from SwitchSupplier.invoke)
            case 4: {
                int stability = PlayerViewModel.stability;
                return unit;
            }

// case 5 (from SwitchSupplier.invoke)
            case 5: {
                int stability = PlayerViewModel.stability;
                return unit;
            }

// case 6 (from SwitchSupplier.invoke)
            case 6: {
                int stability = PlayerViewModel.stability;
                return unit;
            }

// case 7 (from SwitchSupplier.invoke)
            case 7: {
                int stability = PlayerViewModel.stability;
                return unit;
            }

// case 8 (from SwitchSupplier.invoke)
            case 8: {
                int stability = PlayerViewModel.stability;
                return unit;
            }

// case 9 (from SwitchSupplier.invoke)
            case 9: {
                int stability = PlayerViewModel.stability;
                return unit;
            }

// case 10 (from SwitchSupplier.invoke)
            case 10: {
                int stability = PlayerViewModel.stability;
                return 0L;
            }

