// Cases of unnamed.DefaultValueProvider that no file of the tree creates, moved here as they stood (see README)

// case 3 (from DefaultValueProvider.invoke)
            case 3:
                MoshiBuilder moshiBuilder = new MoshiBuilder();
                return new JsonMapper(moshiBuilder).a(Thumbnails.class, EmptyAnnotations.a);

// case 14 (from DefaultValueProvider.invoke)
            case 14:
                int i = ComposeAnimatedFillButtonView.t;
                break;

// case 16 (from DefaultValueProvider.invoke)
            case 16:
                return new TypeHolder(2);

// case 20 (from DefaultValueProvider.invoke)
            case 20:
                CompositionErrors.b("LocalViewConfiguration");
                throw null;

// case 21 (from DefaultValueProvider.invoke)
            case 21:
                CompositionErrors.b("LocalWindowInfo");
                throw null;

// case 22 (from DefaultValueProvider.invoke)
            case 22:
                return new DefaultState();

// case 24 (from DefaultValueProvider.invoke)
            case 24:
                CompositionErrors.b("LocalAutofillTree");
                throw null;

// case 25 (from DefaultValueProvider.invoke)
            case 25:
                CompositionErrors.b("LocalAutofillManager");
                throw null;

// case 26 (from DefaultValueProvider.invoke)
            case 26:
                CompositionErrors.b("LocalClipboardManager");
                throw null;

// case 27 (from DefaultValueProvider.invoke)
            case 27:
                CompositionErrors.b("LocalClipboard");
                throw null;

// case 28 (from DefaultValueProvider.invoke)
            case 28:
                CompositionErrors.b("LocalGraphicsContext");
                throw null;

// default (from DefaultValueProvider.invoke; no file creates the other kinds)
            default:
                CompositionErrors.b("LocalFontFamilyResolver");
                throw null;
