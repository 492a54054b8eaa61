package fr.pcsoft.wdjava.ui.bitmap;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.cache.Cache;

/**
 * Classe permettant de stocker des objets dans un cache.
 * 
 */
public abstract class BitmapCache<T>
{
	/**
	 * Gestionnaire de cache.
	 */
	Cache<String, T>	cache;

	/**
	 * Construire une clef.
	 * 
	 * @param url
	 * @param rotation
	 * @param mode
	 * @return
	 */
	private final String cacheKey(String url, int rotation, int mode)
	{
		return new StringBuilder(url.length() + 4).append(url.toLowerCase()).append('|').append(rotation).append('|').append(mode).toString();
	}


	/**
	 * Placer un objet dans le cache.
	 * 
	 * @param url
	 * @param object
	 * @param rotation
	 * @param mode
	 */
	public void put(String url, T object, int rotation, int mode)
	{
		if (object != null)
		{
			String cacheKey = cacheKey(url, rotation, mode);
			if (cache == null)
			{
				cache = createCache();
			}
			cache.put(cacheKey, object);
		}
	}


	/**
	 * Récupérer un objet du cache.
	 * 
	 * @param url
	 * @param rotation
	 * @param mode
	 * @return
	 */
	public T get(String url, int rotation, int mode)
	{
		url = url.toLowerCase();
		if (cache == null)
		{
			cache = createCache();
			return null;
		}
		String cacheKey = cacheKey(url, rotation, mode);
		return cache.get(cacheKey);
	}


	/**
	 * Créer un cache.
	 * 
	 * @return
	 */
	protected abstract Cache<String, T> createCache();


	/**
	 * Constructeur par défaut
	 */
	public BitmapCache()
	{
		AppContext.getInstance().addEventTask(new CacheClearListener(this));
	}

	public void remove(String filePath, int rotation, int mode)
	{
		if (cache != null)
		{
			cache.remove(cacheKey(filePath, rotation, mode));
		}
	}
}
