/*
 * Backs BitmapCache with an LruBitmapCache, given this owner and a limit of 10485760 (1024 * 1024
 * * 10), built when first needed.
 */
package fr.pcsoft.wdjava.ui.bitmap;

import android.graphics.Bitmap;

import fr.pcsoft.wdjava.core.cache.Cache;

final class MemoryBitmapCache extends BitmapCache<Bitmap>
{
	@Override
	protected Cache<String, Bitmap> createCache()
	{
		return new LruBitmapCache(this, 1024 * 1024 * 10);
	}
}
