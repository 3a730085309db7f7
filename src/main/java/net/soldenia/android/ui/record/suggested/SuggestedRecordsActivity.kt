package net.soldenia.android.ui.record.suggested

import android.os.Bundle
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppTheme
import unnamed.BaseComposeActivity
import unnamed.BookingState
import unnamed.RecordDialogHandler
import unnamed.ScreenName
import unnamed.ScreenNameOwner
import unnamed.SuggestedRecordsBookingDialog
import unnamed.SuggestedRecordsScreen
import unnamed.SuggestedRecordsScreenName
import unnamed.SuggestedRecordsViewModel
import unnamed.SuggestedRecordsViewState
import androidx.activity.compose.setContent

@AndroidEntryPoint
class SuggestedRecordsActivity : BaseComposeActivity(), ScreenNameOwner {
    override val defaultViewModelOwner: ScreenName = SuggestedRecordsScreenName.SUGGESTED_RECORDS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val viewModel: SuggestedRecordsViewModel = hiltViewModel()
            // Only the Content state yields a booking dialog; every other state shows none.
            val bookingState: BookingState? = when (val state = viewModel.uiState.collectAsState().value) {
                is SuggestedRecordsViewState.Content -> {
                    SuggestedRecordsBookingDialog(state.selectedProgram)
                }
                else -> null
            }

            bookingState?.let {
                AppTheme {
                    RecordDialogHandler(bookingState = bookingState, viewModel = viewModel)
                }

                // SideEffect runs after every successful recomposition while a booking state
                // exists, so startBooking can be called repeatedly for the same state.
                SideEffect {
                    viewModel.startBooking(bookingState)
                }
            }

            // The screen is composed whether or not a booking dialog is shown.
            SuggestedRecordsScreen(viewModel = viewModel)
        }
    }
}
