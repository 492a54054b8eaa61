/*
 * Empties a BitmapCache's store when the application asks its listeners to clear caches; each
 * BitmapCache registers one of these for itself.
 */
package fr.pcsoft.wdjava.ui.bitmap;

import fr.pcsoft.wdjava.core.application.ApplicationListener;

/**
 * Clear bitmap cache on application cache clear.
 * 
 */
class CacheClearListener extends ApplicationListener
{
	final BitmapCache<?>	cache;

	@Override
	public void clearCache()
	{
		// The store is only built on the first get or put, so it may still be null.
		if (cache.cache != null)
		{
			cache.cache.clear();
		}
	}

	CacheClearListener(BitmapCache<?> cache_base)
	{
		super();
		cache = cache_base;
	}
}
