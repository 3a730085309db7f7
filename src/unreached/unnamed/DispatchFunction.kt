// Cases of unnamed.DispatchFunction that no file of the tree creates, moved here as they stood (see README)

// case 27 (from DispatchFunction.invoke)
            27 -> return UiHelpers2.isParcelableValue(`object`)
