/*
 * Fills a lazy list from a HomeSelectionUiState when invoked with a LazyListScope. It makes calls,
 * in this order, for an ad header when an ad banner exists, for a suggested-streams row when that
 * row has items, and for one list item per ad link. Each section is a composable lambda wrapping a
 * content object that carries the stored callbacks, and the method returns Unit as a Function1
 * must.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LazySectionBuilder implements Function1 {
    public final HomeSelectionUiState uiState;
    public final Function1 adHeaderContent;
    public final Function1 adItemContent;
    public final Function0 adKey;
    public final Function1 paddingForEachItem;
    public final boolean removeBottomMargin;
    public final Function1 spanFactory;
    public final Function2 emptyItemView;

    public LazySectionBuilder(
            HomeSelectionUiState uiState,
            Function1 adHeaderContent,
            boolean removeBottomMargin,
            Function1 adItemContent,
            Function1 paddingForEachItem,
            Function0 adKey,
            Function1 spanFactory,
            Function2 emptyItemView) {
        this.uiState = uiState;
        this.adHeaderContent = adHeaderContent;
        this.removeBottomMargin = removeBottomMargin;
        this.adItemContent = adItemContent;
        this.paddingForEachItem = paddingForEachItem;
        this.adKey = adKey;
        this.spanFactory = spanFactory;
        this.emptyItemView = emptyItemView;
    }

    @Override
    public Object invoke(Object p) {
        // The argument must be a LazyListScope; any other type fails this cast.
        LazyListScope lazyListScope = (LazyListScope) p;
        HomeSelectionUiState uiState = this.uiState;
        final AdsModel adsModel = uiState.adBanner;
        // adLinks is used below without a null check, so the state must supply a list, possibly
        // empty.
        final List<CategoryModel> adLinks = uiState.adLinks;

        if (adsModel != null) {

            // The header content gets the banner and adHeaderContent, and the resulting composable
            // is passed to LazyListScope.f0.
            androidx.compose.runtime.internal.ComposableLambda adHeaderComposable = ComposableLambdaKt.composableLambdaInstance(-520236064, true, new DispatchingLambda(adsModel, this.adHeaderContent, (byte) 8));

            LazyListScope.f0(lazyListScope, adHeaderComposable);
        }

        // A suggested row without items is treated as absent.
        CategoryRow suggestedRow = uiState.suggestedStreams;
        if (suggestedRow != null && suggestedRow.items.isEmpty()) {
            suggestedRow = null;
        }

        boolean hasLinks = !adLinks.isEmpty();

        // The row content receives the whole state plus the row, the margin flag, the item
        // content, padding and key callbacks.
        if (suggestedRow != null) {
            androidx.compose.runtime.internal.ComposableLambda adItemComposable = ComposableLambdaKt.composableLambdaInstance(1370325449, true, new SuggestedLivesContent(
                            this.uiState,
                            suggestedRow,
                            this.removeBottomMargin,
                            this.adItemContent,
                            this.paddingForEachItem,
                            this.adKey));

            LazyListScope.f0(lazyListScope, adItemComposable);
        }

        if (hasLinks) {

            // Content types for the link items come from this lambda over adLinks.
            ContentTypeLambda suggestedLivesRows = new ContentTypeLambda(adLinks, (byte) 11);
            int linksSize = adLinks.size();

            CategoryItemLambda spanFactoryFn = new CategoryItemLambda(
                    adLinks,
                    this.spanFactory,
                    this.emptyItemView,
                    (byte) 1);

            androidx.compose.runtime.internal.ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(802480018, true, spanFactoryFn);

            // One item per link with a null key, so Compose keys the items by position; each
            // item's content comes from the lambda over adLinks, spanFactory and emptyItemView.
            lazyListScope.items(
                    linksSize,
                    null,
                    suggestedLivesRows,
                    composableLambda);
        }


        return Unit.INSTANCE;
    }
}
