/*
 * Implements the replay portals view contract over three views supplied through providers: a
 * loading indicator, the replays RecyclerView and an empty-state compose view. Navigation methods
 * find the Activity behind the RecyclerView's context and start an intent, going through the
 * host's launcher when one is set. State methods toggle view visibility. showReplays feeds lists
 * to an adapter whose item clicks go to a NavigationHandler built around this router.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.soldenia.android.ui.main.channels.live.subscription.ChannelSubscriptionActivity;
import net.soldenia.android.ui.main.replay.ReplayPortalsActivity;
import net.soldenia.android.ui.main.replay.ReplayPortalsContract;
import net.soldenia.uicomponentmobile.ui.interoperability.EmptyContentComposeView;

public final class ReplayPortalsRouter implements ReplayPortalsContract {

    /**
     * invoke is called on every use, so this router holds no view reference of its own.
     */
    public final ReplaySectionProvider loadingView;

    public final ReplaySectionProvider replaysRecyclerView;

    public final ReplaySectionProvider emptyView;

    public final NavigationHandler navigationHandler;

    public final ListAdapterHolder replaysAdapter;

    public ReplayPortalsRouter(ReplaySectionProvider loadingView, ReplaySectionProvider replaysRecyclerView, ReplaySectionProvider emptyView) {
        this.loadingView = loadingView;
        this.replaysRecyclerView = replaysRecyclerView;
        this.emptyView = emptyView;
        // The handler must exist before the adapter, because the adapter's click reference is
        // bound to it.
        this.navigationHandler = new NavigationHandler(this);
        // item clicks are forwarded to navigationHandler.requestNavigation
        this.replaysAdapter = new ListAdapterHolder(new BoundFunctionReference(1, navigationHandler, NavigationHandler.class, "requestNavigation",
                "requestNavigation(Lnet/soldenia/android/ui/main/replay/UIReplayPortalItem;)V", 0, (byte) 2));
    }

    @Override
    public final void navigateToHomeTile(String id, boolean forPlayer) {
        IntentLauncher launcher;
        // Navigation needs an Activity; if the view's context leads to none, the call does
        // nothing.
        Context context = ((RecyclerView) this.replaysRecyclerView.invoke()).getContext();
        Activity activity = ContextUtil.findActivity(context);
        if (activity == null) {
            return;
        }
        // A host that is not an ActivityHost counts as not subscribed.
        ActivityHost activityHost = activity instanceof ActivityHost ? (ActivityHost) activity : null;
        boolean hasSubscribed = activityHost != null ? activityHost.hasSubscribed() : false;
        Intent intent = ReplayPortalsIntents.create(activity, id, forPlayer, hasSubscribed);
        // The host's launcher is used only when the activity is a ReplayPortalsActivity and its
        // launcher is set; in every other case startActivity is called directly.
        if ((activity instanceof ReplayPortalsActivity ? (ReplayPortalsActivity) activity : null) == null || (launcher = ((ActivityHost) activity).intentLauncher) == null) {
            activity.startActivity(intent);
        } else {
            launcher.launch(intent, null);
        }
    }

    @Override
    public final void navigateToPortal(String portalId, String categoryName, boolean playEnabled) {
        IntentLauncher launcher;
        Context context = ((RecyclerView) this.replaysRecyclerView.invoke()).getContext();
        Activity activity = ContextUtil.findActivity(context);
        if (activity == null) {
            return;
        }
        ActivityHost activityHost = activity instanceof ActivityHost ? (ActivityHost) activity : null;
        boolean hasSubscribed = activityHost != null ? activityHost.hasSubscribed() : false;
        // Same flow as navigateToHomeTile, but the intent also carries the category name and the
        // play flag.
        Intent intent = ReplayPortalIntents.create(activity, portalId, categoryName, playEnabled, hasSubscribed);
        if ((activity instanceof ReplayPortalsActivity ? (ReplayPortalsActivity) activity : null) == null || (launcher = ((ActivityHost) activity).intentLauncher) == null) {
            activity.startActivity(intent);
        } else {
            launcher.launch(intent, null);
        }
    }

    @Override
    public final void onSubscriptionRequired(String portalId, SubscriptionRequest request) {
        Context context = ((RecyclerView) this.replaysRecyclerView.invoke()).getContext();
        Activity activity = ContextUtil.findActivity(context);
        if (activity != null) {
            // Only a BaseNavigationActivity can show the offer dialog; any other activity ignores
            // the request.
            BaseNavigationActivity baseNavigationActivity = activity instanceof BaseNavigationActivity ? (BaseNavigationActivity) activity : null;
            if (baseNavigationActivity != null) {
                BaseNavigationActivity.showOfferDialog$default(baseNavigationActivity, portalId, null, null, null, request, null, ChannelSubscriptionActivity.SubscriptionContent.PORTAL_ACCESS, false, false, false, 32238);
            }
        }
    }

    @Override
    public final void showError(ErrorText error) {
        // The description is set and the content refreshed before the view is made visible, so it
        // appears with the new error.
        EmptyContentComposeView emptyContentComposeView = (EmptyContentComposeView) this.emptyView.invoke();
        emptyContentComposeView.setDescription(error);
        emptyContentComposeView.updateContent();
        emptyContentComposeView.setVisibility(0);
    }

    @Override
    public final void showLoading(boolean isLoading) {
        View loadingView = (View) this.loadingView.invoke();
        // 0 is VISIBLE and 8 is GONE; the empty view is hidden whether loading starts or stops.
        loadingView.setVisibility(isLoading ? 0 : 8);
        View emptyView = (View) this.emptyView.invoke();
        emptyView.setVisibility(8);
    }

    @Override
    public final void showPortalIncoming(String categoryName, int message) {
        FragmentActivity fragmentActivity;
        Context context = ((RecyclerView) this.replaysRecyclerView.invoke()).getContext();
        Activity activity = ContextUtil.findActivity(context);
        // The dialog needs a FragmentActivity's fragment manager, so any other activity skips it.
        if (activity instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) activity;
        } else {
            fragmentActivity = null;
        }
        if (fragmentActivity == null) {
            return;
        }
        // A null category becomes an empty title.
        String title = categoryName == null ? "" : categoryName;
        KeyValue[] arguments = new KeyValue[3];
        CategoryTitle categoryTitle = new CategoryTitle(title);
        TextResource message2 = new TextResource(message);
        TextResource positiveButton = new TextResource(android.R.string.ok);
        DialogType dialogType = new MessageDialogType(categoryTitle, message2, positiveButton, null);
        GenericDialogFragment dialog = new GenericDialogFragment();
        // The fragment receives these as a Bundle under fixed keys, with a null request key and
        // the payload taken from the dialog type.
        arguments[0] = new KeyValue("key_arg_dialog_type", dialogType);
        arguments[1] = new KeyValue("key_arg_request_key", null);
        Object payload = dialogType.payload;
        arguments[2] = new KeyValue("key_arg_payload", payload);
        dialog.setArguments(BundleUtil.bundleOf(arguments));
        dialog.show(fragmentActivity.getSupportFragmentManager(), null);
    }

    @Override
    public final void showReplays(List list) {
        // The list is handed to the adapter's differ, with null passed in place of a callback.
        this.replaysAdapter.differ.submitList(list, null);
    }
}
