/*
 * Navigator named "navigation" whose createDestination and createDestinationBuilder both return a
 * new NavigationGraph bound to this navigator.
 */
package unnamed

@NavigatorName("navigation")
public class NavigationNavigatorProvider(navigatorRegistry: NavigatorRegistry) :
    DestinationNavigator<NavigationGraph>(navigatorRegistry) {
    public override fun createDestination(): NavigationGraph {
        return NavigationGraph(this)
    }

    public override fun createDestinationBuilder(): DestinationBuilder<NavigationGraph> {
        return NavigationGraph(this)
    }
}
