// Cases of unnamed.ArgumentSupplier that no file of the tree creates, moved here as they stood (see README)

// case 4 (from ArgumentSupplier.invoke)
            case 4:
                // Adds one ButtonState(true, false) per item, and the item contents are ignored.
                ArrayList arrayList = new ArrayList(CollectionSizes.capacityFor(list, 10));
                for (ButtonItem item : (List<ButtonItem>) list) {
                    arrayList.add(new ButtonState(true, false));
                }
                return arrayList;

// case 7 (from ArgumentSupplier.invoke)
            case 7:
                KeyCollector keyCollector = (KeyCollector) list.get(0);
                return keyCollector.getKClassName();

// default (from ArgumentSupplier.invoke; no file creates the other kinds)
            default:
                KeyCollector keyCollector2 = (KeyCollector) list.get(0);
                return keyCollector2.getKClassName();
