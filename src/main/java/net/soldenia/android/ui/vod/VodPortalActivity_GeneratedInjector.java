/*
 * Declares one member-injection method that receives a VodPortalActivity instance to fill.
 */
package net.soldenia.android.ui.vod;

public interface VodPortalActivity_GeneratedInjector {
  void injectVodPortalActivity(VodPortalActivity vodPortalActivity);
}
