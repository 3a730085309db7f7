// Cases of unnamed.LongValueSupplier that no file of the tree creates, moved here as they stood (see README)

// case 1 (from LongValueSupplier.invoke)
            case 1: {
                long color = ColorCodes.DEFAULT;
                return ComposeColors.box(color);
            }

// case 2 (from LongValueSupplier.invoke)
            case 2: {
                long color = ColorCodes.DEFAULT;
                return ComposeColors.box(color);
            }
