package net.soldenia.android;

/**
 * Injection entry point for the Application, implemented by the dependency graph.
 */
public interface OqeeApplication_GeneratedInjector {
  void injectOqeeApplication(OqeeApplication oqeeApplication);
}
