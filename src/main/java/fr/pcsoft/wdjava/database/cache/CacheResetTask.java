package fr.pcsoft.wdjava.database.cache;

import fr.pcsoft.wdjava.core.application.ApplicationListener;

/**
 * Closes every cached session through CacheManager whenever the application listener event fires.
 */
final class CacheResetTask
  extends ApplicationListener {
  @Override
  public void onEvent() {
    CacheManager.closeAllSessions();
  }
}
